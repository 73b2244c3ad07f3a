/*
 * Continuation that records each resumed value, sets the sign bit of stateBits and hands itself
 * back to owner.resume to continue.
 */
package unnamed;

public final class StateMachineContinuation extends InterceptingContinuation {
    public final StateMachine owner;
    public Object pendingValue;
    public int stateBits;
    public ResultHolder result;

    public StateMachineContinuation(StateMachine owner, InterceptingContinuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        pendingValue = value;
        // The sign bit is set and other bits kept, so 0 becomes 0x80000000.
        stateBits |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
