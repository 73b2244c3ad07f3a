/*
 * Task that, once completed, wakes the stored thread with LockSupport.unpark, skipping the wake-up
 * when completion runs on that same thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkCallback extends ResumableTask {
    public final Thread thread;
    public final Callback callback;

    public UnparkCallback(ElementContext elementContext, Thread thread, Callback callback) {
        super(elementContext, true);
        this.thread = thread;
        this.callback = callback;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.thread;
        // The current thread is running this code, so it is not parked and needs no unpark.
        if (ComposeUtils.equalsNullSafe(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
