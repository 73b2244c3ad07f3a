/*
 * DensityScope whose density and font scale are both 1.0 whatever the variant, so values pass
 * through with a factor of 1.
 */
package unnamed;

public final class FixedDensityProvider implements DensityScope {
    public final byte variant;

    public FixedDensityProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final float getDensity() {
        switch (variant) {
            default: {
                return 1.0f;
            }
        }
    }

    @Override
    public final float getFontScale() {
        switch (variant) {
            default: {
                return 1.0f;
            }
        }
    }
}
