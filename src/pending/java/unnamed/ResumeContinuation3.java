/*
 * Continuation for a suspended ResumeTarget.resume call, holding the result, the state label and
 * fields for two NavHostDestination values.
 */
package unnamed;

public final class ResumeContinuation3 extends InterceptingContinuation {
    public Object result;
    public int label;
    public NavHostDestination L$0;
    public NavHostDestination L$1;
    public final ResumeTarget this$0;

    public ResumeContinuation3(ResumeTarget target, InterceptingContinuation completion) {
        super(completion);
        this.this$0 = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the next resume call as a re-entry rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
