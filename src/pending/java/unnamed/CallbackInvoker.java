/*
 * No-argument callback bound to a SyncSession. The id byte chosen at construction selects which
 * session method runs, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements yl3 {
    public final byte id;
    public final SyncSession target;

    public CallbackInvoker(SyncSession syncSession, byte b) {
        this.id = b;
        this.target = syncSession;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        SyncSession syncSession = this.target;
        switch (b) {
            case 0:
                syncSession.onStop();
                return Unit.INSTANCE;
            // Every id other than 0 cancels the session rather than stopping it.
            default:
                syncSession.onCancel();
                return Unit.INSTANCE;
        }
    }
}
