/*
 * Single callback class whose behavior is chosen by the kind byte given at construction, with
 * receiver and arg cast to different types per kind. Kinds 0 to 2 look up a list element by the
 * numeric input and pass it to the receiver, kind 3 handles key events for focus movement, kind 4
 * queues a job on a session, and any other kind records a failure code and cancels a future.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwner;
import kotlinx.coroutines.Job;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DispatchingFunction implements Callback {
    public final byte kind;
    public final Object receiver;
    public final Object arg;

    public DispatchingFunction(Object receiver, Object arg, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        // Result for kind 3; stays false unless a handled key matches.
        boolean z = false;

        byte kind = this.kind;
        Object arg = this.arg;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Input is an index into arg: an input of 2 passes element 2, and an out-of-range
                // index throws.
                return ((DispatchFunction3) receiver).invoke(((List) arg).get(((Number) input).intValue()));
            case 1:
                return ((DispatchFunction3) receiver).invoke(((List) arg).get(((Number) input).intValue()));
            case 2:
                return ((ItemFunction) receiver).invoke(((ArrayList) arg).get(((Number) input).intValue()));
            case 3: {
                // D-pad arrows move focus, the center key shows the keyboard.
                KeyEvent keyEvent = ((KeyEventWrapper) input).event;
                FocusHost focusHost = (FocusHost) receiver;
                InputDevice device = keyEvent.getDevice();
                // Only events from a device supporting source 513, either non-virtual or sourced
                // 33554433, of event type 2 and not sourced 257 are considered; all others return
                // false.
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433) && KeyEventUtils.getEventType(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // Each arrow key maps to its own direction value for moveFocusInternal; the
                    // result is whether focus moved.
                    if (KeyCodes.matches(19, keyEvent)) {
                        z = ((FocusOwner) focusHost).moveFocusInternal(5, true);
                    } else if (KeyCodes.matches(20, keyEvent)) {
                        z = ((FocusOwner) focusHost).moveFocusInternal(6, true);
                    } else if (KeyCodes.matches(21, keyEvent)) {
                        z = ((FocusOwner) focusHost).moveFocusInternal(3, true);
                    } else if (KeyCodes.matches(22, keyEvent)) {
                        z = ((FocusOwner) focusHost).moveFocusInternal(4, true);
                    } else if (KeyCodes.matches(23, keyEvent)) {
                        KeyboardController keyboardController = ((ActionHolder) arg).keyboardController;
                        if (keyboardController != null) {
                            ((DefaultKeyboardController) keyboardController).show();
                        }
                        // The center key counts as handled even when no keyboard controller is
                        // present.
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 4: {
                Throwable th = (Throwable) input;
                Session session = ((SessionHolder) receiver).session;
                // The throwable is ignored; the job is queued for any input.
                session.queue.add((Job) arg);
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) input;
                // Any throwable cancels the future without interrupting it; only a
                // FailureException also records its code.
                if (th instanceof FailureException) {
                    ProgressState progressState = (ProgressState) receiver;
                    int code = ((FailureException) th).code;
                    // compareAndSet writes the code only while status is still -256, so the first
                    // failure code is kept.
                    progressState.status.compareAndSet(-256, code);
                }
                ((ListenableFuture) arg).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }
}
