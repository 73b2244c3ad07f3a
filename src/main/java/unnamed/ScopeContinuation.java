package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used while DelayedTaskRunner.insertAndTrim is suspended. scope survives the
 * suspension.
 */
public final class ScopeContinuation extends ContinuationImpl {
    public final DelayedTaskRunner owner;
    public DelayedTaskRunner scope;
    public Object result;
    public int label;

    public ScopeContinuation(DelayedTaskRunner delayedTaskRunner, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = delayedTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering insertAndTrim with this continuation,
        // marking it as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DelayedTaskRunner.insertAndTrim(this.owner, null, this);
    }
}
