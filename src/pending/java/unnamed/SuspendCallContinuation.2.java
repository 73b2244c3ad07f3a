/*
 * Continuation for owner.x: invokeSuspend stores the resumed value, sets label's sign bit, and
 * calls owner.x again with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends zt1 {
    public final a51 owner;
    public int label;
    public Object result;

    public SuspendCallContinuation(a51 owner, zt1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.x(null, this);
    }
}
