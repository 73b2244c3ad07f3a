/*
 * Resumption frame that stores the resumed result, sets the sign bit of label, and re-enters
 * StateHandler.handle with itself as the continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends InterceptingContinuation {
    public String text;
    public Mapper block;
    public Object result;
    public int label;
    public final StateHandler this$0;

    public SuspendLambdaContinuation(StateHandler production, InterceptingContinuation completion) {
        super(completion);
        this.this$0 = production;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, this);
    }
}
