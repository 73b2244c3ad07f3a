/*
 * Resumption frame for FlingNestedScrollConnection.handleFling: timeMillis is a slot that
 * handleFling can use; invokeSuspend saves the result, sets the sign bit of label and re-enters
 * handleFling with two zero arguments and itself.
 */
package unnamed;

public final class DelayContinuation extends InterceptingContinuation {

    public long timeMillis;
    public Object result;

    public final FlingNestedScrollConnection owner;
    public int label;

    public DelayContinuation(FlingNestedScrollConnection flingNestedScrollConnection, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = flingNestedScrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFling(0L, 0L, this);
    }
}
