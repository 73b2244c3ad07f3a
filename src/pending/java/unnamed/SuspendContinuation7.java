/*
 * Resumes a suspended SuspendTask.run: invokeSuspend stores the result, sets the sign bit of
 * label, and calls run again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object pending;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendContinuation7(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
