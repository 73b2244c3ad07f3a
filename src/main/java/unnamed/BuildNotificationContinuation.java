package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildNotificationContinuation extends ContinuationImpl {
    public Object result;
    public PushNotification state;
    public final NotificationDisplayer owner;
    public int label;

    public BuildNotificationContinuation(NotificationDisplayer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before re-entering buildNotification, so that call can tell a resumption
        // from a fresh start. The first argument is null on this path.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildNotification(null, this);
    }
}
