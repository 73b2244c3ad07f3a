/*
 * Resumption state for ObjectStore.flush: on resume it keeps the incoming result, sets the sign
 * bit of label, and re-enters flush with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation14 extends InterceptingContinuation {
    public int label;
    public SaveScope stateMachine;
    public final ObjectStore store;
    public Object result;

    public SuspendContinuation14(ObjectStore store, InterceptingContinuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is set on top of the existing label bits before flush reads this object.
        this.label |= Integer.MIN_VALUE;
        return this.store.flush(this);
    }
}
