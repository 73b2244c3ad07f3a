/*
 * A corner size fixed in dp and turned into pixels through the density scope, with equality by dp
 * value.
 */
package unnamed;

public final class CornerSize2 implements LongToFloatMapper {
    public final float size;

    public CornerSize2(float f) {
        this.size = f;
    }

    /**
     * The long argument plays no part; the pixel value comes from density.toPx(size) alone.
     */
    @Override // unnamed.LongToFloatMapper
    public final float mapToFloat(long j, DensityScope density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CornerSize2) {
                CornerSize2 cornerSize = (CornerSize2) obj;
                // Compares through DpValues.equalsDp rather than ==, while hashCode uses
                // Float.hashCode of the same value.
                if (DpValues.equalsDp(this.size, cornerSize.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return StringHelpers.join("CornerSize(size = ", this.size, ".dp)");
    }
}
