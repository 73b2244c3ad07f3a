/*
 * Continuation frame that saves the resumed value, sets the top bit of label, and calls the
 * owner's a with null and itself.
 */
package unnamed;

public final class SuspendContinuation9 extends InterceptingContinuation {
    public Object result;
    public final ResultOwner owner;
    public int label;

    public SuspendContinuation9(ResultOwner resultOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
