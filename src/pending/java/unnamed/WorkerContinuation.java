/*
 * Resumption frame for WorkerRunner.register that keeps the work spec, context, state, label and
 * result across suspensions. Each resume stores the incoming value, sets the label's sign bit and
 * calls register again with this frame.
 */
package unnamed;

import android.content.Context;

public final class WorkerContinuation extends InterceptingContinuation {
    public final WorkerRunner this$0;
    public IndentedListBase workSpec;
    public Context context;
    public Object state;
    public int label;
    public Object result;

    public WorkerContinuation(WorkerRunner workerRunner, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = workerRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; register is given this frame, which holds the label and
        // result.
        return WorkerRunner.register(this.this$0, null, null, this);
    }
}
