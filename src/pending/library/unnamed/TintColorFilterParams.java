/*
 * Immutable holder of one fg1 color provider as a cg1, with toString showing that provider.
 */
package unnamed;

public final class TintColorFilterParams implements cg1 {
    public final fg1 colorProvider;

    public TintColorFilterParams(fg1 colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final String toString() {
        return "TintColorFilterParams(colorProvider=" + this.colorProvider
                + ")";
    }
}
