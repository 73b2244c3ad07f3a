/*
 * Gesture listener that turns flings into Compose focus moves on the host view's focus owner
 * unless the config is disabled; the other gesture callbacks take no action, and each boolean
 * callback returns true, including a fling ignored because the listener is disabled.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwner;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final FlingFocusConfig owner;

    public FocusFlingListener(FlingFocusConfig owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingFocusConfig config = this.owner;
        ComposeViewHost host = (ComposeViewHost) config.host;
        if (!config.disabled) {
            int i = config.orientation;
            // Orientation 1 reacts to horizontal flings, 2 to vertical ones.
            if (i != 1) {
                // Vertical case: with velocities f=200 and f2=-900 the vertical speed dominates
                // and f2 is negative, so moveFocus gets 2; f2=900 would give 1.
                if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                    ((FocusOwner) host.view.getFocusOwner()).moveFocus(f2 > 0.0f ? 1 : 2, false);
                }
            } else if (Math.abs(f) > Math.abs(f2)) {
                ((FocusOwner) host.view.getFocusOwner()).moveFocus(f > 0.0f ? 1 : 2, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
