/*
 * Continuation for a suspending task's state machine. It stores each resumed result and re-enters
 * the task's execute with itself, so the task can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final SuspendingTask owner;
    /**
     * Holds the value or failure the task reads after resuming.
     */
    public Object result;

    public SuspendContinuation(SuspendingTask task, Continuation<Object> continuation3) {
        super(continuation3);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering the task.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
