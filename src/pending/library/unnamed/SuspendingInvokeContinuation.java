/*
 * Holds the suspension state for a call on SuspendingSource. invokeSuspend stores the resumed
 * value and calls the owner's process again with this continuation.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends InterceptingContinuation {
    public SignalChannel result;
    public boolean started;
    public Object lastResult;
    public int label;
    public final SuspendingSource owner;

    public SuspendingInvokeContinuation(SuspendingSource source, Continuation3 continuation3) {
        super(continuation3);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of label and keeps the lower bits; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
