/*
 * Exposes gesture settings from an Android ViewConfiguration; timeouts come from static platform
 * values, and the other settings come from the wrapped instance or fixed fallbacks.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements GestureConfiguration {
   public final ViewConfiguration configuration;

   public ViewConfigurationAdapter(ViewConfiguration configuration) {
      super();
      this.configuration = configuration;
   }

   @Override
   public final long doubleTapTimeout() {
      // Static and the same for every display, so the wrapped instance is not consulted.
      return (long)ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public final long minTouchTargetSize() {
      // Fixed at 40 on every device.
      return 40L;
   }

   @Override
   public final long longPressTimeout() {
      return (long)ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public final float handwritingSlop() {
      // The handwriting values need API 34; older devices get 2 here and 16 for the line margin.
      return Build.VERSION.SDK_INT >= 34 ? this.configuration.getScaledHandwritingSlop() : 2.0F;
   }

   @Override
   public final float maximumFlingVelocity() {
      return (float)this.configuration.getScaledMaximumFlingVelocity();
   }

   @Override
   public final float touchSlop() {
      return (float)this.configuration.getScaledTouchSlop();
   }

   @Override
   public final float handwritingLineMargin() {
      return Build.VERSION.SDK_INT >= 34 ? (float)this.configuration.getScaledHandwritingGestureLineMargin() : 16.0F;
   }
}
