/*
 * Continuation frame that records the resumed value, sets the top bit of state, and re-enters
 * through the static j00.c with the owner, two nulls and this frame.
 */
package unnamed;

public final class CoroutineSuspendImpl2 extends InterceptingContinuation {
    public final j00 owner;
    public j00 scope;
    public Object result;
    public int state;

    public CoroutineSuspendImpl2(j00 owner, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of state are kept.
        this.state = Integer.MIN_VALUE | this.state;
        return j00.c(this.owner, null, null, this);
    }
}
