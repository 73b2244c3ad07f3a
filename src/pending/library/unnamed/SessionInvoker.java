/*
 * Thunk that calls one of two static Session methods with the stored session and string: kind 0
 * calls Session.l and any other kind calls Session.v, returning that call's result.
 */
package unnamed;

import dev.hotwire.core.turbo.session.Session;

public final class SessionInvoker implements ThunkSupplier {
    public final byte kind;
    public final Session session;
    public final String argument;

    public SessionInvoker(Session session, String str, byte b) {
        this.kind = b;
        this.session = session;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Session.l(this.session, this.argument);
            default:
                return Session.v(this.session, this.argument);
        }
    }
}
