/*
 * Continuation for ViewHelpers2Kt.invokeWithRetry: invokeSuspend stores the resumed value, sets
 * the label's sign bit and calls invokeWithRetry again with null arguments, so it resumes from
 * this saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendLambdaTask logoutState;

    public SuspendContinuation17(Continuation<Object> continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewHelpers2Kt.invokeWithRetry(null, null, this);
    }
}
