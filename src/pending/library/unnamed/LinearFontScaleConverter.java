/*
 * A linear converter that divides by fontScale going forward and multiplies by it going back, with
 * value equality on the scale.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatMapping {
    public final float fontScale;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return Helpers.concatFloat("LinearFontScaleConverter(fontScale=", this.fontScale, ")");
    }

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float inverse(float value) {
        return value * this.fontScale;
    }

    /**
     * With fontScale 2, forward(32) gives 16 and inverse(16) gives 32. A zero scale makes forward
     * return infinity or NaN.
     */
    @Override
    public final float forward(float value) {
        return value / this.fontScale;
    }
}
