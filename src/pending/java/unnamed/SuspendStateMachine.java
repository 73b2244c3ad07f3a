package unnamed;

// Continuation for ApiClient.getPings; the sign bit set on state marks a resumed call.
public final class SuspendStateMachine extends InterceptingContinuation {

    public SpilledValue receiverHolder;
    public byte label;
    public Object result;
    public int state;
    public final ApiClient owner;

    public SuspendStateMachine(ApiClient owner, Continuation3 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entering getPings lets it tell this resumption apart from
        // a fresh call.
        state |= 0x80000000;
        return owner.getPings(null, 0, this);
    }
}
