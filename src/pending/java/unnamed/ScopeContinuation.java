package unnamed;

/**
 * Continuation used while DelayedTaskRunner.runWithDelay is suspended. scope survives the
 * suspension.
 */
public final class ScopeContinuation extends InterceptingContinuation {
    public final DelayedTaskRunner owner;
    public DelayedTaskRunner scope;
    public Object result;
    public int label;

    public ScopeContinuation(DelayedTaskRunner delayedTaskRunner, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = delayedTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering runWithDelay with this continuation,
        // marking it as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DelayedTaskRunner.runWithDelay(this.owner, null, this);
    }
}
