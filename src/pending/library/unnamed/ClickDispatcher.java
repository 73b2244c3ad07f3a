/*
 * One click listener class serving three kinds of target, chosen by the kind byte: kind 0 finishes
 * an action mode, kind 1 handles dialog buttons, and any other kind collapses a Toolbar's action
 * view.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:{
                    ((ActionModeBase) target).finish();
                    return;
            }
            case 1:{
                    ButtonHolder button;
                    Message message;
                    Message message2;
                    button = (ButtonHolder) target;
                    // A button without a message falls through to the next comparison
                    if (v == button.positiveButton && (message2 = button.positiveMessage) != null) {
                        // Message.obtain(Message) sends a copy, so the stored button message stays
                        // reusable for later clicks.
                        message = Message.obtain(message2);
                    } else
                        if (v == button.negativeButton && (message2 = button.negativeMessage) != null) {
                            message = Message.obtain(message2);
                        } else
                            if (v == button.neutralButton && (message2 = button.neutralMessage) != null) {
                                message = Message.obtain(message2);
                            } else {
                                // When no button with a message matches, for example a click from
                                // some other view, nothing is sent here, but the handler message
                                // below still goes out.
                                message = null;
                            }
                    if (message != null) {
                        message.sendToTarget();
                    }
                    // Sent on every kind-1 click, whichever view was clicked: message code 1
                    // carrying the dialog goes to the holder's handler.
                    button.handler.obtainMessage(1, button.dialog).sendToTarget();
                    return;
            }
            default:{
                    ((Toolbar) target).collapseActionView();
                    return;
            }
        }
    }
}
