/*
 * Holds a fixed SlotKey together with an index and a value that may be reassigned later.
 */
package unnamed;

public final class TaggedSlot
{
    public int index;
    public final SlotKey key;
    public Object value;

    public TaggedSlot(SlotKey key, int index, Object value)
    {
        this.key = key;
        this.index = index;
        this.value = value;
    }
}
