/*
 * Continuation for FlowUtils.awaitWithTimeout. It keeps the resumed result and a label for the
 * resume point, then calls back into that function with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation11 extends InterceptingContinuation {
    public int label;
    public Object result;
    public ValueHolder stateMachine;

    public SuspendContinuation11(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.awaitWithTimeout(null, null, this);
    }
}
