package unnamed;

public final class SuspendContinuation13 extends Continuation3 {
    public Object result;
    public PushNotification state;
    public final PushNotificationSource owner;
    public int label;

    public SuspendContinuation13(PushNotificationSource owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before re-entering process, so that call can tell a resumption
        // from a fresh start. The first argument is null on this path.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
