/*
 * A mutable holder of a weight (default 0), a fill flag (default true) and two nullable
 * references, with field-by-field equals, hashCode and toString. Because every field is public and
 * can be reassigned, the hash changes whenever any of them is changed.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public hm0 crossAxisAlignment = null;
    public fe3 flowLayoutData = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Compares the floats with Float.compare, so a NaN weight equals another NaN weight. The
        // two references are compared through eh4.A.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && eh4.A(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment) && eh4.A(this.flowLayoutData, rowColumnParentData.flowLayoutData);
    }

    public final int hashCode() {
        int d = StringUtils.addBooleanHash(Float.hashCode(this.weight) * 31, 31, this.fill);
        hm0 alignment = this.crossAxisAlignment;
        // A null crossAxisAlignment adds 0 before the multiply by 31.
        int hashCode = (d + (alignment == null ? 0 : alignment.hashCode())) * 31;
        fe3 layoutData = this.flowLayoutData;
        // Only the float a of flowLayoutData enters the hash, and a null flowLayoutData adds 0.
        return hashCode + (layoutData != null ? Float.hashCode(layoutData.a) : 0);
    }

    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=" + this.flowLayoutData + ")";
    }
}
