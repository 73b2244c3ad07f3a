/*
 * Runnable posted for an AndroidComposeView whose kind byte picks one of three actions: checking a
 * stored motion event, draining the view's queued actions inside a trace section, or passing the
 * root to AndroidComposeView.i.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class ComposeViewRunnable implements Runnable {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewRunnable(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AndroidComposeView view = this.view;
        switch (kind) {
            case 0:
                // O0 is cleared before the check, so it ends false on both paths.
                view.O0 = false;
                MotionEvent motionEvent = view.E0;
                // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT; only that event is handed to
                // view.F, and any other goes to Checks.fail.
                if (motionEvent.getActionMasked() != 10) {
                    Checks.fail("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                } else {
                    view.F(motionEvent);
                    return;
                }
            case 1:
                ListDeque queue = view.p;
                Class cls = AndroidComposeView.Z0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                // The finally block closes the trace section even if a queued action throws.
                try {
                    // Runs queued actions, most recently added first.
                    while (!queue.isEmpty()) {
                        ((Function0) queue.removeLast()).invoke();
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                return;
            // Kind 2 and any other value take the same path.
            case 2:
                AndroidComposeView.i(view.getRoot());
                return;
            default:
                AndroidComposeView.i(view.getRoot());
                return;
        }
    }
}
