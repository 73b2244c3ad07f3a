/*
 * Continuation for a suspended getPings call: on resume, invokeSuspend stores the result, flags
 * state as resumed and calls getPings again with itself, so that call can read its saved fields
 * and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for BasecampSdk.getPings; the sign bit set on state marks a resumed call.
public final class SuspendStateMachine extends ContinuationImpl {

    public RequestMutator receiverHolder;
    public byte label;
    public Object result;
    public int state;
    public final BasecampSdk owner;

    public SuspendStateMachine(BasecampSdk owner, Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.getPings(null, 0, this);
    }
}
