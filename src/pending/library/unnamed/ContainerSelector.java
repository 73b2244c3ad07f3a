/*
 * Immutable value key describing a container by its type, child count and optional horizontal and
 * vertical alignments. Equality and hashing follow those four fields. A second constructor takes a
 * defaults mask, nulls out the alignments it flags and then delegates to the main constructor.
 */
package unnamed;

public final class ContainerSelector {
    public final ContainerType type;
    public final HorizontalAlignment horizontalAlignment;
    public final int numChildren;
    public final VerticalAlignment verticalAlignment;

    public ContainerSelector(ContainerType containerType, int i, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.type = containerType;
        this.numChildren = i;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    // Bits 4 and 8 of the mask replace the alignments with their null defaults.
    public ContainerSelector(ContainerType containerType, int i, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment, int defaultsMask) {
        // For example, a mask of 12 (4 | 8) drops both alignments, a mask of 4 drops only the
        // horizontal one, and all other bits have no effect here.
        this(containerType, i, (defaultsMask & 4) != 0 ? null : horizontalAlignment, (defaultsMask & 8) != 0 ? null : verticalAlignment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerSelector)) {
            return false;
        }
        ContainerSelector other = (ContainerSelector) obj;
        // Type and child count are compared with ==. The alignments may be null, so they go
        // through the null-safe comparison.
        return this.type == other.type && this.numChildren == other.numChildren && ComposeUtils.equalsNullSafe(this.horizontalAlignment, other.horizontalAlignment) && ComposeUtils.equalsNullSafe(this.verticalAlignment, other.verticalAlignment);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the multiply-by-31 scheme. A null alignment adds 0, as does an
        // alignment whose value is 0, so those two cases hash alike.
        int iCombine = StringFormatter.combine(this.numChildren, this.type.hashCode() * 31, 31);
        HorizontalAlignment horizontalAlignment = this.horizontalAlignment;
        int iHashCode = (iCombine + (horizontalAlignment == null ? 0 : Integer.hashCode(horizontalAlignment.value))) * 31;
        VerticalAlignment verticalAlignment = this.verticalAlignment;
        return iHashCode + (verticalAlignment != null ? Integer.hashCode(verticalAlignment.value) : 0);
    }

    @Override
    public final String toString() {
        return "ContainerSelector(type=" + this.type + ", numChildren=" + this.numChildren + ", horizontalAlignment=" + this.horizontalAlignment + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
