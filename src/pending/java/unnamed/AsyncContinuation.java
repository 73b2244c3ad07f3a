/*
 * A continuation that re-enters ErrorHandler.processState with itself, keeping the latest result
 * and a label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AsyncContinuation extends InterceptingContinuation {
    public java.lang.Object result;
    public int label;
    public final ErrorHandler owner;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering processState with this object.
        this.label |= -2147483648;
        java.lang.Object outcome = ErrorHandler.processState(this.owner, this);
        // The suspension marker passes through unchanged, and any other outcome is wrapped in a
        // ValueHolder3.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ValueHolder3(outcome);
    }

    public AsyncContinuation(ErrorHandler owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

}
