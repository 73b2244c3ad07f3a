/*
 * Carries a suspended getDueAssignments call across resumption, holding its result, saved context
 * and step label, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public final BasecampSdk owner;
    public Object result;
    public RequestMutator context;
    public int label;

    public OwnerSuspendContinuation(BasecampSdk owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the step bits, e.g. label 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.getDueAssignments(null, this);
    }
}
