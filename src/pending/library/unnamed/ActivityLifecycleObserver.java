/*
 * Reacts to the lifecycle events of one ComponentActivity in a way chosen by the kind byte fixed
 * at construction. For kind 0, a stopping activity cancels the pending input events of its
 * window's decor view. Any other kind passes the source and event to
 * ComponentActivity.handleLifecycleEvent.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
  public final byte kind;

  public final ComponentActivity activity;

  public ActivityLifecycleObserver(
                                   ComponentActivity componentActivity,
                                   byte b) {
    this.kind = b;
    this.activity = componentActivity;
  }

  /**
   * Kind 0 handles only ON_STOP itself; every other kind hands the event to ComponentActivity.
   */
  @Override
  public final void onStateChanged(
                                   LifecycleOwner source,
                                   LifecycleEvent event) {
    byte b = this.kind;
    ComponentActivity activity = this.activity;
    switch (b) {
      case 0:
        int i = ComponentActivity.staticFlag;
        // Kind 0 neither handles nor forwards any event other than ON_STOP.
        if (event == LifecycleEvent.ON_STOP) {
          // The window may be null, and so may its decor view; either case makes ON_STOP a no-op.
          Window window = activity.getWindow();
          if (window != null) {
            // peekDecorView does not create the decor view, so a window without one is skipped.
            View view = window.peekDecorView();
            if (view != null) {
              view.cancelPendingInputEvents();
            }
          }
        }
        break;
      default:
        ComponentActivity.handleLifecycleEvent(activity, source, event);
        break;
    }
  }
}
