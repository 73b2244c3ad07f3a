/*
 * A thunk that hands a value from a SnapshotState to a Callback and then returns Unit. Which value
 * it hands over depends on the type byte fixed at construction.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackRunnable2 implements ThunkSupplier {
    public final Callback child;
    public final SnapshotState data;
    public final byte type;

    public CallbackRunnable2(Callback child, SnapshotState data, byte type) {
        this.type = type;
        this.child = child;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 both pass data.value, and any other byte passes data.otherValue.
        switch (this.type) {
            case 0:
                return this.invokeFirst();
            case 1:
                return this.invokeSecond();
            default:
                return this.invokeOther();
        }
    }

    private final Unit invokeFirst() {
        this.child.invoke(this.data.value);
        return Unit.INSTANCE;
    }

    private final Unit invokeSecond() {
        this.child.invoke(this.data.value);
        return Unit.INSTANCE;
    }

    private final Unit invokeOther() {
        this.child.invoke(this.data.otherValue);
        return Unit.INSTANCE;
    }
}
