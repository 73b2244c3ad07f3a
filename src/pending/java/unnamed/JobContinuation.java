/*
 * Resumes a suspended call. It stores the value it is resumed with, sets the sign bit of label,
 * and passes itself back into the owner's handle method.
 */
package unnamed;

public final class JobContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SuspendBlockInvoker owner;

    public JobContinuation(SuspendBlockInvoker owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
