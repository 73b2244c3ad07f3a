/*
 * Wraps a Text count as an accessory item with value equality on that count.
 */
package unnamed;

public final class CommentsCountAccessory implements AccessoryItem {
    public final Text count;

    public CommentsCountAccessory(Text count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentsCountAccessory) || !count.equals(((CommentsCountAccessory) other).count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only count.value, while equals relies on Text.equals over the whole count.
        return count.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentsCountAccessory(count=" + count + ")";
    }
}
