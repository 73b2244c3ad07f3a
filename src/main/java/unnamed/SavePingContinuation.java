/*
 * Holds the resumption state of PingStorage.savePing. When resumed, it stores the result, sets the
 * sign bit of label, and calls savePing again with null as the first argument and itself as the
 * continuation, so savePing reads its progress from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePingContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PingStorage owner;
    public NavigationCacheStore job;

    public SavePingContinuation(PingStorage pingStorage, ContinuationImpl completion) {
        super(completion);
        owner = pingStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        return owner.savePing(null, this);
    }
}
