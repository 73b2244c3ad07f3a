/*
 * Continuation that stores the resumed result, sets the top bit of resultFlags and calls
 * PageLoader.fetch again with itself.
 */
package unnamed;

public final class PagingContinuation extends InterceptingContinuation {
    public int label;
    public PageCursor parent;
    public Object result;
    public int resultFlags;
    public final PageLoader owner;

    public PagingContinuation(PageLoader owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so only the sign bit is added.
        this.resultFlags |= -2147483648;
        return this.owner.fetch(0, null, this);
    }
}
