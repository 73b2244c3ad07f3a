package unnamed;

public final class SuspendContinuation12 extends InterceptingContinuation {
    public Object result;
    public int label;
    public NavigationCacheStore context;
    public final SuspendFunction suspendFunction;

    public SuspendContinuation12(SuspendFunction suspendFunction, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. The low bits of label still hold
        // the state.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.execute(null, this);
    }
}
