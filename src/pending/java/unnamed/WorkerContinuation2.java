/*
 * Resumption frame for SuspendingWorker.run: state and step are slots that run can use;
 * invokeSuspend saves the result, sets the sign bit of label to mark a resume, and re-enters run
 * with itself.
 */
package unnamed;

public final class WorkerContinuation2 extends InterceptingContinuation {

    public WorkState state;

    public WorkStep step;
    public Object result;
    public int label;

    public final SuspendingWorker owner;

    public WorkerContinuation2(SuspendingWorker worker, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
