/*
 * Continuation state for a suspending call to FlowUtils.drainTasks. invokeSuspend stores the value
 * it is resumed with and calls drainTasks again with this object, which keeps scope and label
 * across suspensions.
 */
package unnamed;

public final class ResumingContinuation extends zt1 {
    public CollectorScope scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return FlowUtils.drainTasks(null, this);
    }

    public ResumingContinuation(yt1 completion) {
        super(completion);
    }
}
