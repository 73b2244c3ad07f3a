/*
 * Carries the saved state of one suspended call into ContinuationOwner.runSuspend. On resume it
 * stores the incoming result, sets the sign bit of label and re-enters runSuspend with itself as
 * the continuation.
 */
package unnamed;

public final class SuspendContinuationState extends InterceptingContinuation {
    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public SuspendContinuationState(ContinuationOwner owner, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ContinuationOwner o = this.owner;
        return o.runSuspend(this);
    }
}
