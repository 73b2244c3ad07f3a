package unnamed;

public final class FetchProfileContinuation extends InterceptingContinuation {
    public Account currentState;
    public Object result;
    public int label;
    public final AccountSyncer syncer;

    public FetchProfileContinuation(AccountSyncer accountSyncer, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.syncer = accountSyncer;
    }

    @Override // unnamed.InterceptingContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks this as a resume, so fetchUserProfile continues with this
        // continuation instead of starting over.
        this.label |= 0x80000000;
        return this.syncer.fetchUserProfile(null, this);
    }
}
