/*
 * Adapts a VerticalAlignment to AxisAlignment by taking one dimension from a packed size value and
 * letting the alignment compute the offset.
 */
package unnamed;

public final class VerticalAlignmentProvider implements AxisAlignment {

    public final VerticalAlignment alignment;

    public VerticalAlignmentProvider(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(Density3 density3, long size, int i) {
        VerticalAlignment alignment = this.alignment;
        // Keeps only the low 32 bits of size; for example, a size packing 100 in the high half and
        // 40 in the low half gives 40, which is passed to alignment.align along with i.
        int width = (int) (size & 4294967295L);
        return alignment.align(i, width);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VerticalAlignmentProvider) {
                if (this.alignment.equals(((VerticalAlignmentProvider) o).alignment)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses only the alignment's bias field.
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ")";
    }
}
