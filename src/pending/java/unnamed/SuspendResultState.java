/*
 * Continuation state for SuspendBlockInvoker.handle: on resume it stores the result and re-enters
 * handle with itself, so handle continues from label.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendResultState extends InterceptingContinuation {
    public Object result;
    public int label;
    public SuspendAction3 sourceRef;
    public Serializable keyValue;
    public final SuspendBlockInvoker upstream;

    public SuspendResultState(SuspendBlockInvoker suspendBlockInvoker, Continuation3 continuation) {
        super(continuation);
        this.upstream = suspendBlockInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to handle as a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.handle(null, this);
    }
}
