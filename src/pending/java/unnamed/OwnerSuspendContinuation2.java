package unnamed;

public final class OwnerSuspendContinuation2 extends InterceptingContinuation {

    public final ApiClient client;
    public int label;
    public Object result;

    public OwnerSuspendContinuation2(ApiClient client, InterceptingContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming stores the result, sets label's sign bit and re-enters setAccountLogo with this
        // continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.setAccountLogo(null, this);
        return value;
    }
}
