/*
 * Carries the saved state of a suspended SuspendingTask.run call (the resume value, the step label
 * and spilled locals) and re-enters run with itself once resumed.
 */
package unnamed;

public final class ContinuationState4 extends InterceptingContinuation {
    public Object result;
    public int label;
    public Object spilledObject;
    public int spilledInt;
    public final SuspendingTask owner;

    public ContinuationState4(SuspendingTask owner, yt1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
