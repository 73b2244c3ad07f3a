/*
 * Slot that tryAllocate claims by storing Sentinels.NONE and refuses while claimed. release frees
 * it and returns MathUtils.EMPTY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends AbstractSlot {

    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean tryAllocate(SlotOwner instance) {
        if (claimed.get() != null) {
            return false;
        }
        claimed.set(Sentinels.NONE);
        return true;
    }

    @Override
    public final Continuation3[] release(SlotOwner instance) {
        claimed.set(null);
        return MathUtils.EMPTY;
    }

}
