/*
 * Method a submits a new p0 built from the callback to executor.execute and ignores context; b
 * does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class ExecutorCallbackRegistry implements kga {
    @Override
    public void a(Context context, Executor executor, qr1 callback) {
        executor.execute(new p0(callback, (byte) 20));
    }

    @Override
    public void b(qr1 callback) {
    }
}
