/*
 * Holds the saved state of a suspended call to CoroutineOwner.process: two long slots, the last
 * result and a label. invokeSuspend sets the label's sign bit, then calls process again with zero
 * arguments and this object.
 */
package unnamed;

public final class ContinuationState extends InterceptingContinuation {
    public long savedFirst;
    public long savedSecond;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public ContinuationState(CoroutineOwner coroutineOwner, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    // stores the result, flags the resumed state and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0L, 0L, this);
    }
}
