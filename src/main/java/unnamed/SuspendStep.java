/*
 * Resumes InvitationClient.submitInvitation as a coroutine continuation, keeping the resumed
 * result and a label for that function's progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public final InvitationClient source;
    public Object result;
    public int label;

    public SuspendStep(InvitationClient source, Continuation<Object> completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption before submitInvitation is
        // re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.source.submitInvitation(null, this);
    }
}
