/*
 * Resume frame that keeps a suspended call's locals (owner state, pending session, three value
 * holders) and re-enters SuspendContinuation18Handler.resume with itself.
 */
package unnamed;

public final class SuspendContinuation18 extends InterceptingContinuation {
    public int labelState;
    public OwnerState owner;
    public AuthSession pending;
    public ValueHolder listing;
    public ValueHolder details;
    public ValueHolder detailsCache;
    public Object suspendResult;

    public SuspendContinuation18(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // The sign bit flags the label as resumed before re-entry.
        this.labelState |= Integer.MIN_VALUE;
        return SuspendContinuation18Handler.resume(null, null, null, null, this);
    }
}
