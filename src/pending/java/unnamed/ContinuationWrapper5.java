/*
 * Keeps the suspended state of BaseCanvasView.process between resumptions. invokeSuspend stores
 * the resumed value, sets the sign bit of label, and calls process again with this continuation.
 */
package unnamed;

public final class ContinuationWrapper5 extends InterceptingContinuation {
    public EntryCursor collector;
    public Object result;
    public int label;
    public final BaseCanvasView host;

    public ContinuationWrapper5(BaseCanvasView host, InterceptingContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.process(null, this);
    }
}
