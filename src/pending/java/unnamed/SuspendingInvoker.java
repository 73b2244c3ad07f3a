/*
 * Continuation frame for StageDispatcher.collect. On resumption it stores the result, sets the
 * high bit of label, and calls collect again with a null value and itself as the continuation.
 */
package unnamed;

public final class SuspendingInvoker extends InterceptingContinuation {
    public Object result;
    public final StageDispatcher invoker;
    public int label;

    public SuspendingInvoker(StageDispatcher invoker, Continuation3 completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return invoker.collect(null, this
        );
    }
}
