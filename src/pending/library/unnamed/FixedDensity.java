/*
 * Provides one shared density scope with fixed values: layout direction gy4.Ltr, an fc2 built from
 * 1.0F and 1.0F, and a constant packed size, all created once.
 */
package unnamed;

public final class FixedDensity implements DensityScope2 {
    public static final FixedDensity INSTANCE = new FixedDensity();
    public static final gy4 layoutDirection;
    public static final fc2 density;

    static {
        layoutDirection = gy4.Ltr;
        density = new fc2(1.0F, 1.0F);
    }

    @Override
    public DensityScope getDensity() {
        return density;
    }

    @Override
    public gy4 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public long getSize() {
        // Two packed NaN floats.
        return 9205357640488583168L;
    }
}
