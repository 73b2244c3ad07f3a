/*
 * Continuation object for StreamOwner.loadPage. invokeSuspend saves the resumed value in result,
 * sets label's sign bit, and calls loadPage again with zero arguments and this object.
 */
package unnamed;

public final class ResultContinuation4 extends InterceptingContinuation {
    public Object result;
    public int label;
    public final StreamOwner owner;

    public ResultContinuation4(StreamOwner streamOwner, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = streamOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(0L, 0L, 0, this);
    }
}
