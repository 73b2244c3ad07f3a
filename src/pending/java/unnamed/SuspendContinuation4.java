/*
 * Keeps the owner's resume state across suspensions, namely the step label, the last result and a
 * saved string, and re-enters resume with this continuation when continued.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public final SuspendOwner owner;

    public Object result;

    public int label;

    public String savedText;

    public SuspendContinuation4(SuspendOwner suspendCallback, Continuation3 continuation) {
        super(continuation);
        this.owner = suspendCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
