/*
 * Immutable value describing a selection handle: which handle it is, its packed offset, its anchor
 * and its visibility.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final MouseButton anchor;
    public final SelectionPosition handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(SelectionPosition handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Equality covers all four fields, and position is compared through Offset.equalsImpl
        // rather than as a raw long.
        return this.handle == selectionHandleInfo.handle && Offset.equalsImpl(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible into the hash in that order with multiplier
        // 31, so objects that are equal hash alike.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + StringUtils.combineHash(this.handle.hashCode() * 31, this.position, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Position is shown through Offset.toStringImpl instead of as its packed long.
        String positionString = Offset.toStringImpl(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + positionString + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
