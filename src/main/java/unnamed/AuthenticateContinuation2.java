/*
 * Continuation that resumes AuthRemoteService.authenticate: it keeps the resumed value in result
 * and calls authenticate again with itself, passing null as the first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteService owner;

    public AuthenticateContinuation2(AuthRemoteService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets authenticate tell a resumption apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.authenticate(null, this);
    }
}
