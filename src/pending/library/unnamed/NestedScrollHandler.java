/*
 * Implementers must dispatch nested scroll, while the preferred fling scale defaults to 0.
 */
package unnamed;

public interface NestedScrollHandler {
    default float getPreferredFlingScale() {
        return 0.0f;
    }

    void dispatchNestedScroll(cc2 density, int i, int[] iArr, gy4 layoutDirection, int[] iArr2);
}
