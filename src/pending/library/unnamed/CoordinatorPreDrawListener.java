/*
 * Before every draw, passes control to the coordinator layout's child-change handling and then
 * lets the draw go ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Notifies the CoordinatorLayout of child view changes before each draw.
 */
public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout view;
  public CoordinatorPreDrawListener(final CoordinatorLayout view) {
    
    super();
    this.view = view;
  }
   @Override
   public boolean onPreDraw() {
      this.view.onChildViewsChanged(0);
      // Returning false would cancel the current frame.
      return true;
   }
}
