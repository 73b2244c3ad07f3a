/*
 * Gives a FrameLayout a white background with rounded top corners and a soft shadow painted above
 * it, sized from the card corner radius and the bottom sheet elevation. The constructor builds the
 * drawable once. It pads the view's top by twice the elevation and insets the shape by the same
 * amount, leaving room for the upward-shifted shadow.
 */
package com.evberio.bc3.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evberio.bc3.R;
import com.evberio.bc3.extensions.ContextUtils;
import com.evberio.bc3.extensions.ViewUtils;

public final class TopShadowBottomSheetLayout extends FrameLayout {
   public TopShadowBottomSheetLayout(Context context) {
      this(context, null);
   }

   public TopShadowBottomSheetLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setBackground(this.createShadowDrawable(ContextUtils.getColorCompat(context, R.color.white), ContextUtils.getColorCompat(context, R.color.black_transparent_light), ContextUtils.getDimenPixelSize(context, R.dimen.card_corner_radius), ContextUtils.getDimenPixelSize(context, R.dimen.bottom_sheet_elevation)));
   }

   private final Drawable createShadowDrawable(int backgroundColor, int shadowColor, float cornerRadius, int shadowSize) {
      // Example: elevation 8 px gives 16 px of top padding and inset, a blur of a third of the
      // corner radius, and an offset of -8 / 3 = -2 px, since integer division truncates toward
      // zero.
      int paddingTop = shadowSize * 2;
      float blurRadius = cornerRadius / 3.0F;
      int shadowOffset = shadowSize * -1 / 3;
      // Hardware layer when accelerated, software layer otherwise.
      int layerType;
      if(this.isHardwareAccelerated()) {
         layerType = 2;
      } else {
         layerType = 1;
      }

      // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
      // two top corners are rounded.
      float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F};
      ShapeDrawable shadowDrawable = new ShapeDrawable();
      ViewUtils.setPaddingTop(this, paddingTop);
      Paint paint = shadowDrawable.getPaint();
      paint.setColor(backgroundColor);
      paint = shadowDrawable.getPaint();
      paint.setShadowLayer(blurRadius, 0.0F, shadowOffset, shadowColor);
      this.setLayerType(layerType, shadowDrawable.getPaint());
      shadowDrawable.setShape(new RoundRectShape(radii, null, null));
      LayerDrawable layerDrawable = new LayerDrawable(new ShapeDrawable[]{shadowDrawable});
      layerDrawable.setLayerInset(0, 0, paddingTop, 0, 0);
      return layerDrawable;
   }
}
