/*
 * Slot entry that pairs an arbitrary value with the SlotBinding it was bound through.
 */
package unnamed;

public final class BoundSlot implements SlotEntry {
    public final Object value;
    public final SlotBinding binding;

    public BoundSlot(Object value, SlotBinding binding) {
        this.value = value;
        this.binding = binding;
    }
}
