/*
 * Holds resume state for ResultOwner.resume. invokeSuspend stores the result, sets label's sign
 * bit and calls resume again with null, 0.0f and this object.
 */
package unnamed;

public final class SuspendResultState2 extends InterceptingContinuation {
    public int label;
    public final ResultOwner owner;
    public Object result;

    public SuspendResultState2(ResultOwner owner, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ResultOwner o = this.owner;
        return o.resume(null, 0.0f, this);
    }
}
