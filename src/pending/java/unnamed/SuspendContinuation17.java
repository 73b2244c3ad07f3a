package unnamed;

public final class SuspendContinuation17 extends Continuation3 {
    public Object result;
    public int label;
    public SuspendLambdaTask logoutState;

    public SuspendContinuation17(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call. invokeWithRetry gets null arguments and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return TaskRunnerKt.invokeWithRetry(null, null, this);
    }
}
