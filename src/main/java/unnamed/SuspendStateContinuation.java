/*
 * Keeps the suspension state for InvitationRepository.checkInvitation. On resume it stores the
 * delivered value, marks the label as resumed and calls checkInvitation again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Records where checkInvitation suspended. invokeSuspend sets its sign bit before re-entry.
     */
    public int label;
    public final InvitationRepository repository;

    public SuspendStateContinuation(InvitationRepository invitationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = invitationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkInvitation(null, this);
    }
}
