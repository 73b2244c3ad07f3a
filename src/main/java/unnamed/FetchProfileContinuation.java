/*
 * Holds the suspended state of AccountSyncer.fetchUserProfile. When resumed, invokeSuspend saves
 * the result, sets the top bit of label and calls fetchUserProfile again with a null first
 * argument and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProfileContinuation extends ContinuationImpl {
    public Account currentState;
    public Object result;
    public int label;
    public final AccountSyncer syncer;

    public FetchProfileContinuation(AccountSyncer accountSyncer, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.syncer = accountSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 0x80000000 on label without clearing the lower bits, so any step counter stored
        // there is kept.
        this.label |= 0x80000000;
        return this.syncer.fetchUserProfile(null, this);
    }
}
