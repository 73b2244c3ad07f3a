/*
 * Content observer with two modes fixed by its constructor. The jz8 constructor sets kind 0: it
 * accepts self notifications and requeries the adapter's cursor on change. The ErrorHandler
 * constructor sets kind 1: it passes Unit.INSTANCE to the handler's b on each Uri change.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class CursorChangeObserver extends ContentObserver {
    public final byte kind;
    public final Object target;

    public CursorChangeObserver(jz8 adapter) {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        super(new Handler());
        this.kind = (byte) 0;
        this.target = adapter;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                Cursor cursor;
                gz1 adapter = (jz8) this.target;
                // Requeries only when the adapter's c flag is set and its cursor d exists and is
                // open; the boolean result of requery is kept in a.
                if (adapter.c && (cursor = adapter.d) != null && !cursor.isClosed()) {
                    adapter.a = adapter.d.requery();
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((ErrorHandler) this.target).b(Unit.INSTANCE);
                return;
            default:
                // Kind 0 is reached through here as well, because ContentObserver's default
                // onChange(boolean, Uri) calls onChange(boolean).
                super.onChange(selfChange, uri);
                return;
        }
    }

    /**
     * The caller supplies the Handler that delivers callbacks for kind 1.
     */
    public CursorChangeObserver(ErrorHandler errorHandler, Handler handler) {
        super(handler);
        this.kind = (byte) 1;
        this.target = errorHandler;
    }
}
