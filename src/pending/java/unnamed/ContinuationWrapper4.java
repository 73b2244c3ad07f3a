/*
 * Keeps the resume label, result and saved locals for one suspended call of host.run, and resumes
 * by re-entering that call with itself.
 */
package unnamed;

public final class ContinuationWrapper4 extends Continuation3 {
    public TernaryFunction owner;
    public Action callback;
    public float progress;
    public Object result;
    public int label;
    public final SuspendingTask host;

    public ContinuationWrapper4(SuspendingTask host, Continuation3 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return host.run(null, null, this);
    }
}
