/*
 * The continuation for owner.execute's suspending state machine. When resumed, it stores the
 * incoming result, flags its label, and calls execute again with itself, so execute continues from
 * the step recorded in label.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendResultContinuation(SuspendingOwner suspendingOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the label. execute can test that bit to tell a resumption
        // through this continuation apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
