package unnamed;

public final class ContinuationState3 extends Continuation3 {

    public Object result;
    public int label;
    public final PingStorage owner;
    public NavigationCacheStore job;

    public ContinuationState3(PingStorage pingStorage, Continuation3 continuation3) {
        super(continuation3);
        owner = pingStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this as a resumption, so savePing continues from label
        // instead of starting over.
        label = label | -2147483648;
        return owner.savePing(null, this);
    }
}
