/*
 * Resume frame for PollOwner.poll that keeps the owner, label and result, and on resume calls poll
 * again with 0, null and itself.
 */
package unnamed;

public final class PollContinuation extends InterceptingContinuation {
    public int label;
    public Object result;
    public final PollOwner owner;

    public PollContinuation(PollOwner pollOwner, InterceptingContinuation completion) {
        super(completion);
        this.owner = pollOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(0L, null, this);
    }
}
