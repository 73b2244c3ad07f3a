/*
 * Continuation for a suspended onPostFling call on its owner. On resume it stores the result, sets
 * the top bit of state and calls onPostFling again with itself.
 */
package unnamed;

public final class SuspendingContinuation6 extends Continuation3 {
    public long resultLabel;
    public Object result;
    public int state;
    public final FlingNestedScrollConnection owner;

    public SuspendingContinuation6(FlingNestedScrollConnection owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, this);
    }
}
