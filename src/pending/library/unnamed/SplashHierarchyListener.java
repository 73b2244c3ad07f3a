/*
 * Waits for a SplashScreenView to be added under the view group it listens to. It hands that view
 * to SplashScreenHelper, then clears the hierarchy listener on the activity's decor view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.evberio.bc4.app.main.MainActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
  public final MainActivity activity;

  public SplashHierarchyListener(SplashScreenHelper outer, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChildViewAdded(View parent, View child) {
    if (child instanceof SplashScreenView) {
      SplashScreenHelper.handleSplashScreenView((SplashScreenView) child);
      // The decor view is cast to ViewGroup, because only a ViewGroup offers the listener-clearing
      // call.
      View decorView = this.activity.getWindow().getDecorView();
      ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
    }
  }

  @Override
  public final void onChildViewRemoved(View parent, View child) {}
}
