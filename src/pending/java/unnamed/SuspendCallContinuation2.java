package unnamed;

/**
 * Resume state for the invoker's suspending execute call. Holds the last result and the label.
 */
public final class SuspendCallContinuation2 extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SuspendInvoker invoker;

    public SuspendCallContinuation2(SuspendInvoker suspendInvoker, InterceptingContinuation continuation) {
        super(continuation);
        this.invoker = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation, which carries the stored result and label.
        return this.invoker.execute(null, this);
    }
}
