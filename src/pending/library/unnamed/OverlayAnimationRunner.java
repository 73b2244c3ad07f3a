/*
 * A Runnable that animates the top action bar of an overlay layout, either back to its resting
 * position or up out of view.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunner implements Runnable {
   public final ActionBarOverlayLayout overlay;
   public final byte mode;

   public OverlayAnimationRunner(ActionBarOverlayLayout overlay, byte mode) {
      this.mode = mode;
      this.overlay = overlay;
   }

   // Mode 0 slides the action bar back in, any other mode slides it out of view.
   @Override
   public final void run() {
      byte mode = this.mode;
      ActionBarOverlayLayout overlay = this.overlay;
      switch (mode) {
         case 0:
            // Any running hide-offset animation is stopped first, so two animators never move the
            // bar at once.
            overlay.haltActionBarHideOffsetAnimations();
            // The new animator is stored on the overlay so that a later halt can cancel it.
            overlay.mCurrentActionBarTopAnimator = overlay.mActionBarTop.animate().translationY(0.0F).setListener(overlay.mTopAnimatorListener);
            return;
         default:
            overlay.haltActionBarHideOffsetAnimations();
            // Moving up by the full bar height places the bar just above its top edge. For
            // example, a 56 px bar moves to -56.
            overlay.mCurrentActionBarTopAnimator = overlay.mActionBarTop.animate().translationY(-overlay.mActionBarTop.getHeight()).setListener(overlay.mTopAnimatorListener);
            return;
      }
   }
}
