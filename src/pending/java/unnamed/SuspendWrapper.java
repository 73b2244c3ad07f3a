package unnamed;

public final class SuspendWrapper extends Continuation3 {
    public Object result;
    public int label;
    public final ResumableTask owner;

    public SuspendWrapper(ResumableTask resumableTask, Continuation2 continuation2) {
        super(continuation2);
        this.owner = resumableTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters collect with this
        // wrapper.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
