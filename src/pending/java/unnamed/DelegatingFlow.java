/*
 * Forwards collection to a wrapped DataFlow after wrapping each collector callback in a
 * SuspendWrapper of kind 2; getData passes straight through to the delegate.
 */
package unnamed;

public final class DelegatingFlow implements DataFlow {
    public final DataFlow delegate;

    public DelegatingFlow(DataFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(BinaryFunction callback, Continuation3 cont) {
        SuspendWrapper wrapper = new SuspendWrapper(callback, null, (byte) 2);
        return this.delegate.collect(wrapper, cont);
    }

    @Override
    public final SuspendAction2 getData() {
        return this.delegate.getData();
    }
}
