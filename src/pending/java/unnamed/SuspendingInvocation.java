/*
 * A continuation frame for SuspendBlockInvoker.handle. Each resume stores the result, sets the
 * sign bit of label, and calls handle again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingInvocation extends InterceptingContinuation {
    public Object result;
    public int label;
    public PendingAction pending;
    public final SuspendBlockInvoker source;

    public SuspendingInvocation(SuspendBlockInvoker source, Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int updatedLabel = this.label | Integer.MIN_VALUE;
        this.label = updatedLabel;
        return this.source.handle(null, this);
    }
}
