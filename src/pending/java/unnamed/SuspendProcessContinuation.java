/*
 * Holds resumption state for ProcessRunner.process. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and re-enters process with this continuation.
 */
package unnamed;

public final class SuspendProcessContinuation extends InterceptingContinuation {
    public final ProcessRunner owner;
    // Local kept across a suspension point
    public ProcessState state;
    public Object result;
    public int label;

    public SuspendProcessContinuation(ProcessRunner runner, Continuation3 continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
