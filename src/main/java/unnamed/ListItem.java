/*
 * Immutable list entry with a view type, a payload and a stable id, compared by value over all
 * three. The constructor fills omitted arguments from a bitmask: a fresh placeholder payload, or a
 * stable id equal to the type.
 */
package unnamed;

public final class ListItem {
    public final int type;
    public final Object data;
    public final long stableId;

    /**
     * Bit 2 swaps in a new Object, which equals only itself, so such items never match another.
     * Bit 4 copies the type into the id: flags 4, type 3 gives stableId 3.
     */
    public ListItem(Object data, int type, int flags, long stableId) {
        // flags mark the parameters left at their defaults
        if ((flags & 2) != 0) {
            data = new Object();
        }

        // Throws NullPointerException on a null payload, which equals and hashCode would need.
        data.getClass();
        if ((flags & 4) != 0) {
            stableId = (long) type;
        }

        this.type = type;
        this.data = data;
        this.stableId = stableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean same;
            if (other instanceof ListItem) {
                ListItem item = (ListItem) other;
                if (this.type == item.type && this.data.equals(item.data) && this.stableId == item.stableId) {
                    same = true;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }

            return same;
        }
    }

    @Override
    public final int hashCode() {
        // Computes ((type * 31 + data hash) * 31 + id hash) * 31 + 1, so equal items get equal
        // hashes.
        int hash = Integer.hashCode(this.type) * 31;
        hash = (hash + this.data.hashCode()) * 31;
        hash = (hash + Long.hashCode(this.stableId)) * 31;
        return hash + 1;
    }

    @Override
    public final String toString() {
        return StringConcat.appendTwo(new StringBuilder("Item(type=").append(this.type).append(", data=").append(this.data).append(", stableId="), this.stableId, ", colSpan=1)");
    }
}
