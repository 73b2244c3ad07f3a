/*
 * Holds a Context plus mutable cancellation signal, executor and callback slots; its tx1 wrapper
 * is built with a Handler on the main Looper, whichever thread constructs it.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CancellableQuery extends vx1 {
   public final Context context;
   public CancellationSignal cancellationSignal;
   public Executor executor;
   public mx1 callback;
   public final tx1 mainCallbackWrapper;

   public CancellableQuery(Context context) {
      this.context = context;
      this.mainCallbackWrapper = new tx1(this, new Handler(Looper.getMainLooper()), (byte)3);
   }
}
