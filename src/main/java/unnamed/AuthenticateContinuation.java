/*
 * Holds the suspended state of an authenticate call on AuthRemoteService so that the call can
 * resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateContinuation extends ContinuationImpl {
    public int label;
    public final AuthRemoteService owner;
    public Object result;

    public AuthenticateContinuation(AuthRemoteService baseStore, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = baseStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters authenticate with this object, which carries
        // the saved label and result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }
}
