/*
 * Suspends until a group of deferred jobs finish, sharing one cancellable task among per-job
 * completion nodes. awaitAll starts each job and registers a node for it. It then gives all the
 * nodes a common disposer, which removes every handler when the wait ends or is cancelled. The
 * shared counter starts at the job count.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;

public final class AwaitAllJobs {

    /**
     * The updater finds the counter by its field name, so renaming the volatile field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllJobs.class, "notCompletedCount$volatile");
    public final DeferredBase[] jobs;
    private volatile int notCompletedCount$volatile;

    public AwaitAllJobs(DeferredBase[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }

    public final Object awaitAll(SuspendLambda continuation) {
        CancellableTask task = new CancellableTask(1, ContinuationUtils.intercepted(continuation));
        task.initCancellability();
        int size = this.jobs.length;
        AwaitNode[] handles = new AwaitNode[size];
        for (int i = 0; i < size; i++) {
            DeferredBase job = this.jobs[i];
            ((StartableJob) job).start();
            AwaitNode node = new AwaitNode(this, task);
            node.handle = JobHandles.invokeOnCompletion(job, true, node);
            Unit unit = Unit.INSTANCE;
            handles[i] = node;
        }
        CompletionHandler disposer = new CompletionHandler(handles);
        for (int i2 = 0; i2 < size; i2++) {
            AwaitNode handle = handles[i2];
            handle.getClass();
            // The disposer is stored volatilely, after every handler exists. The task state is
            // checked only afterwards, because a job may complete while registration is still
            // running.
            UnsafeAccess.unsafe.putObjectVolatile(handle, AwaitNode.disposerOffset, disposer);
        }
        if (!(task.getState() instanceof IncompleteState)) {
            disposer.disposeAll();
        } else {
            task.invokeOnCancellation(disposer);
        }
        return task.getResult();
    }
}
