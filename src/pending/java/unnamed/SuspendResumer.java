/*
 * Continuation that re-enters DelegatingSuspendInvoker.handle when it is resumed.
 */
package unnamed;

public final class SuspendResumer extends InterceptingContinuation {
    public Object result;
    public int label;
    public final DelegatingSuspendInvoker this$0;

    public SuspendResumer(DelegatingSuspendInvoker delegatingSuspendInvoker, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = delegatingSuspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
