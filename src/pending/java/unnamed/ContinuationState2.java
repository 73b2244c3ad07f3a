/*
 * Resumption frame for FlowLoader.load: it stores the value it is resumed with and calls load
 * again, passing itself so load can read result and state.
 */
package unnamed;

public final class ContinuationState2 extends InterceptingContinuation {
    public Object result;
    public int state;
    public final FlowLoader this$0;

    public ContinuationState2(FlowLoader flowLoader, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = flowLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        // The value load returns is passed straight back to the caller.
        return this.this$0.load(this);
    }
}
