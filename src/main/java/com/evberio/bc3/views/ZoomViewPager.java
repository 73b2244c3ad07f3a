/*
 * Stops touch interception in a ViewPager from crashing: an IllegalArgumentException thrown by the
 * base class while deciding whether to intercept is dropped, and the event is treated as not
 * intercepted and left for the child views.
 */
package com.evberio.bc3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class ZoomViewPager extends ViewPager {
   public ZoomViewPager(Context context) {
      this(context, null);
   }

   public ZoomViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      boolean intercepted = false;
      try {
         intercepted = super.onInterceptTouchEvent(ev);
      } catch (IllegalArgumentException e) {
         // The exception is ignored and the event is not intercepted.
      }

      return intercepted;
   }
}
