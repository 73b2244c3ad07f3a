/*
 * Adds mandatory system gesture, system gesture and tappable element insets on top of
 * ApiDisplayCutoutInsets, reading them from the wrapped platform WindowInsets. Each getter
 * converts the platform Insets with CompatInsets.fromPlatform and caches the result in its field.
 * inset() wraps a newly inset platform WindowInsets in a WindowInsetsHolder, and setStableInsets
 * ignores its argument.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsImpl29 extends ApiDisplayCutoutInsets {
   public CompatInsets mandatorySystemGestureInsets = null;
   public CompatInsets systemGestureInsets = null;
   public CompatInsets tappableElementInsets = null;

   /**
    * The three cached fields start as null here whatever other has cached, so they are read again
    * on first use.
    */
   public WindowInsetsImpl29(WindowInsetsHolder holder, WindowInsetsImpl29 other) {
      super(holder, other);
   }

   public WindowInsetsImpl29(WindowInsetsHolder holder, WindowInsets insets) {
      super(holder, insets);
   }

   @Override
   public CompatInsets getMandatorySystemGestureInsets() {
      // A null field means the value has not been read yet, so the platform lookup and conversion
      // run only until a non-null result is stored.
      if (this.mandatorySystemGestureInsets == null) {
         Insets platform = this.platformInsets.getMandatorySystemGestureInsets();
         this.mandatorySystemGestureInsets = CompatInsets.fromPlatform(platform);
      }

      return this.mandatorySystemGestureInsets;
   }

   @Override
   public CompatInsets getSystemGestureInsets() {
      if (this.systemGestureInsets == null) {
         Insets platform = this.platformInsets.getSystemGestureInsets();
         this.systemGestureInsets = CompatInsets.fromPlatform(platform);
      }

      return this.systemGestureInsets;
   }

   @Override
   public CompatInsets getTappableElementInsets() {
      if (this.tappableElementInsets == null) {
         Insets platform = this.platformInsets.getTappableElementInsets();
         this.tappableElementInsets = CompatInsets.fromPlatform(platform);
      }

      return this.tappableElementInsets;
   }

   @Override
   public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
      return WindowInsetsHolder.wrap(null, this.platformInsets.inset(left, top, right, bottom));
   }

   @Override
   public void setStableInsets(CompatInsets insets) {
   }
}
