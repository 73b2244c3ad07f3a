/*
 * Exposes a density scope, a layout direction, and a size as a long.
 */
package unnamed;

public interface DensityScope2 {
    DensityScope getDensity();

    LayoutDirection getLayoutDirection();

    long getSize();
}
