/*
 * Event value for a click on the overflow menu item at a given index. Two events are equal when
 * their indices match, and toString wraps the index in an OnOverflowMenuItemClick label.
 */
package unnamed;

public final class OverflowMenuItemClick extends TodoComposeUtilsKt {
    public final int index;

    public OverflowMenuItemClick(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverflowMenuItemClick)) {
            return false;
        }
        return this.index == ((OverflowMenuItemClick) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.index, "OnOverflowMenuItemClick(index=", ")");
    }
}
