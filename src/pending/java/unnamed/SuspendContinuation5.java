/*
 * Continuation for SuspendingHandler.handle. On resumption it stores the result, sets the sign bit
 * of label, and calls handle again with itself so that the suspended call resumes from its saved
 * state.
 */
package unnamed;

public final class SuspendContinuation5 extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public SuspendContinuation5(SuspendingHandler owner, Continuation3 results) {
        super(results);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call
        label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
