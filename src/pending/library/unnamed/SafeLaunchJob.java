/*
 * Coroutine job that wraps its block in a continuation at construction and, on start, resumes the
 * intercepted continuation with Unit. Any throwable from the resume goes to a failure handler for
 * this job.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SafeLaunchJob extends ThreadLocalDefaults {
    public final Continuation3 job;

    public SafeLaunchJob(CoroutineContext2 context, Function2 block) {
        super(context, false);
        job = LazyFactory.createContinuation(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation3 continuation = job;

        try {
            CoroutineUtils.resumeCancellable(LazyFactory.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable t) {
            CoroutineFailures.handleFailure(this, t);
            // not reached
            throw null;
        }
    }
}
