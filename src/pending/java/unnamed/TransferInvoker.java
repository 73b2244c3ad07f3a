/*
 * Stores an index, a long value and flags so TransferOps.transfer can be repeated with a new
 * composer. Both mode branches do the same: set bit 0 of flags, spread it with
 * SearchComposables.spreadBits, and call transfer.
 */
package unnamed;

import kotlin.Unit;

public final class TransferInvoker implements om3 {
    public final byte mode;
    public final int index;
    public final long value;
    public final int flags;

    public TransferInvoker(int index, long value, int flags, byte mode) {
        this.mode = mode;
        this.index = index;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedSlots) {
        // The second argument is unboxed only for its checks: null throws NullPointerException and
        // a non-Integer throws ClassCastException.
        jm1 composerImpl = (jm1) composer;
        ((Integer) changedSlots).intValue();
        switch (mode) {
            case 0:
                int changedSlots2 = SearchComposables.spreadBits(flags | 1);
                TransferOps.transfer(index, value, composerImpl, changedSlots2);
                return Unit.INSTANCE;
            default:
                int changedSlots3 = SearchComposables.spreadBits(flags | 1);
                TransferOps.transfer(index, value, composerImpl, changedSlots3);
                return Unit.INSTANCE;
        }
    }
}
