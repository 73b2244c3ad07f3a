/*
 * Value type for a horizontal relative offset dx, compared and hashed by that single float.
 */
package unnamed;

public final class RelativeHorizontalDimension extends RelativeDimension {
    public final float dx;

    public RelativeHorizontalDimension(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0f distinct from
            // -0.0f, which agrees with Float.hashCode.
            return (obj instanceof RelativeHorizontalDimension) && Float.compare(this.dx, ((RelativeHorizontalDimension) obj).dx) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return Helpers.concatFloat("RelativeHorizontalTo(dx=", this.dx, ")");
    }
}
