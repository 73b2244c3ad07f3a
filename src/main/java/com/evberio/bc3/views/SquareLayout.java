package com.evberio.bc3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SquareLayout extends FrameLayout {
   public SquareLayout(Context context) {
      this(context, null);
   }

   public SquareLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The height is forced to the given width, so the children always measure as a square.
      int squareWidth = MeasureSpec.getSize(widthMeasureSpec);
      super.onMeasure(MeasureSpec.makeMeasureSpec(squareWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(squareWidth, MeasureSpec.EXACTLY));
   }
}
