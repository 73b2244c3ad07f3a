/*
 * Continuation frame that stores the resumed value, sets the sign bit of state, and calls the
 * owner's a with null and itself.
 */
package unnamed;

public final class CoroutineSuspendImpl3 extends InterceptingContinuation {
    public final om5 owner;
    public Object result;
    public int state;

    public CoroutineSuspendImpl3(om5 owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Equivalent to OR-ing in Integer.MIN_VALUE; the other bits are untouched.
        this.state |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
