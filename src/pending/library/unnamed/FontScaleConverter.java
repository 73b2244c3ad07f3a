/*
 * Converts between sp and dp values using two parallel lookup arrays passed to interpolateCurve.
 * forward and inverse pass the arrays in opposite orders. Equality and hashing compare the arrays
 * by content rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatMapping {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched or empty arrays, for example lengths 3 and 4, go to ThrowHelper before any
        // field is assigned.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ThrowHelper.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }

        // The arrays are stored by reference, so later changes made by the caller show up in
        // conversions, equality and hashing.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float forward(float value) {
        // forward passes toDpValues first and fromSpValues second, and inverse passes them the
        // other way round.
        return ComposeUtilKt.interpolateCurve(this.toDpValues, this.fromSpValues, value);
    }

    @Override
    public final float inverse(float value) {
        return ComposeUtilKt.interpolateCurve(this.fromSpValues, this.toDpValues, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || !(o instanceof FontScaleConverter)) {
            return false;
        } else {
            FontScaleConverter other = (FontScaleConverter) o;
            return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 * hash(fromSp) + hash(toDp), in line with equals
        // comparing both arrays by content.
        return (Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues));
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
