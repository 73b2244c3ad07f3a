/*
 * Single shared StyleSource whose answers mean unset: NaN for the float, DefaultValues.UNSET for
 * the duration and null for the curve.
 */
package unnamed;

public final class UnsetValue implements StyleSource {
    public static final UnsetValue SHARED = new UnsetValue();

    @Override
    public final float nanValue() {
        return Float.NaN;
    }

    @Override
    public final long defaultDuration() {
        return DefaultValues.UNSET;
    }

    @Override
    public final Curve defaultCurve() {
        return null;
    }
}
