/*
 * Continuation state for a suspended ObjectStore.save call. On resume it records the result, marks
 * label and calls save again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends InterceptingContinuation {
    public Object result;
    public final ObjectStore store;
    public int label;
    public SaveScope pendingResult;
    public boolean started;

    public SuspendingContinuation(ObjectStore store, InterceptingContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin state-machine convention for marking a
        // resumed call, as opposed to a first one.
        this.label |= Integer.MIN_VALUE;
        return this.store.save(false, this);
    }
}
