/*
 * Carries the state of a suspended AttachmentLoader.loadAttachment call between resumptions in its
 * label, data and result fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {

    public ContinuationState5(Continuation continuation5) {
        super(continuation5);
    }

    public int label;

    public AttachmentData data;

    public Object result;

    // Resumes the suspended load with the given result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering the loader, which receives this object as
        // its continuation.
        label |= Integer.MIN_VALUE;
        return AttachmentLoader.loadAttachment(null, this);
    }
}
