/*
 * Continuation passed to owner.emit: on resumption it stores the delivered value in result and
 * calls owner.emit again with a null first argument and itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SuspendEmitter owner;

    public SuspendInvokeContinuation(SuspendEmitter owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
