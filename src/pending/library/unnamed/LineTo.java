/*
 * A path command holding an x and y float pair, with value-based equality, hash and text form.
 */
package unnamed;

public final class LineTo extends RelativeDimension {
    public final float x;
    public final float y;

    public LineTo(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare((float) this.x, lineTo.x) == 0 && Float.compare((float) this.y, lineTo.y) == 0;
    }

    public final int hashCode() {
        // Computes hash(y) + 31 * hash(x), so swapping x and y usually changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
