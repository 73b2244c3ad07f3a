package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableTask owner;

    public SuspendWrapper(ResumableTask resumableTask, Continuation<Object> continuation2) {
        super(continuation2);
        this.owner = resumableTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters emit with this
        // wrapper.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
