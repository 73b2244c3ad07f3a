/*
 * Continuation state for a suspending ConcurrentRepository.fetch. On resume it stores the result,
 * sets the sign bit of label, and calls fetch again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends InterceptingContinuation {

    public ConcurrentRepository delegate;

    public Object result;

    public int label;

    public final ConcurrentRepository owner;

    public SuspendingContinuation4(ConcurrentRepository owner, InterceptingContinuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.fetch(this);
    }
}
