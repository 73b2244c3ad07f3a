/*
 * Async query that keeps a Context and a QueryObserver. The cancellation signal, executor and
 * callback fields start out null.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CancellableAsyncQuery extends AsyncQuery {
    public final Context context;
    public final QueryObserver observer;
    public CancellationSignal cancellationSignal;
    public Executor executor;
    public QueryCallback queryCallback;

    public CancellableAsyncQuery(Context context) {
        super();
        // throw null raises NullPointerException, so a context is required.
        if (context == null) {
            throw null;
        } else {
            this.context = context;
            Handler handler = (new Handler(Looper.getMainLooper()));

            // The observer gets a Handler bound to the main looper, so messages it posts run on
            // the main thread.
            this.observer = new QueryObserver(this, handler, (byte) 1);
        }
    }


}
