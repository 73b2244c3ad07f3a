/*
 * Carries a suspended OriginApiClient.setAccountLogo call. invokeSuspend stores the resumed value
 * in result, sets the top bit of label, and re-enters setAccountLogo with a null first argument
 * and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetAccountLogoContinuation extends ContinuationImpl {

    public final OriginApiClient client;
    public int label;
    public Object result;

    public SetAccountLogoContinuation(OriginApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.setAccountLogo(null, this);
        return value;
    }
}
