/*
 * Continuation that records the resumed result and re-enters dispatcher.collect, passing itself as
 * the continuation.
 */
package unnamed;

public final class PairContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final StageDispatcher dispatcher;

    public PairContinuation(StageDispatcher stageDispatcher, Continuation2 completion) {
        super(completion);
        this.dispatcher = stageDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.collect(null, this);
    }
}
