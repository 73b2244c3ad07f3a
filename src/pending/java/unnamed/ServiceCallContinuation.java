/*
 * Carries the suspended state of RenderContext.render. It holds the resumed result along with the
 * fields render keeps across suspensions, and on resumption it calls render again with itself as
 * the continuation.
 */
package unnamed;

public final class ServiceCallContinuation extends InterceptingContinuation {
    public final RenderContext owner;
    public ServiceState state;
    public Object result;
    public ServiceCall flow;
    public int labelBits;

    public ServiceCallContinuation(RenderContext owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit of labelBits is set before render is re-entered, so render can tell this
        // call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.render(null, null, this);
    }
}
