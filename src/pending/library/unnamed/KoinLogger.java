/*
 * Writes Koin log messages under the tag "[Koin]", choosing the call from the KoinLevel, but only
 * when kind is 0. Every other kind drops every message.
 */
package unnamed;

import android.util.Log;

public final class KoinLogger extends BaseStore {
    public final byte kind;

    public KoinLogger(byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final void storeVersioned(KoinLevel koinLevel, String str) {
        byte b = this.kind;
        // getClass runs before the kind check, so a null level throws even when the message would
        // be dropped.
        koinLevel.getClass();
        if (b != 0) {
            return;
        }
        switch (koinLevel) {
            case DEBUG:
                Log.d("[Koin]", str);
                return;
            case INFO:
                Log.i("[Koin]", str);
                return;
            case WARNING:
                // WARNING goes to n0.i, while ERROR and any other level go to n0.c.
                io.sentry.android.core.n0.i("[Koin]", str);
                return;
            case ERROR:
                io.sentry.android.core.n0.c("[Koin]", str);
                return;
            default:
                io.sentry.android.core.n0.c("[Koin]", str);
                return;
        }
    }
}
