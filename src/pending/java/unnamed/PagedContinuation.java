/*
 * Keeps the resumed result and an integer state for a suspended call, and re-enters mh8.H with
 * itself when resumed.
 */
package unnamed;

public final class PagedContinuation extends zt1 {
    public nu0 owner;
    public int savedInt;
    public Object result;
    public int state;

    public PagedContinuation(yt1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE sets the top bit and leaves the lower bits unchanged.
        this.state = this.state | Integer.MIN_VALUE;
        return mh8.H(null, 0, this);
    }
}
