/*
 * Window bounds paired with a display density, with value equality over both.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final WindowBoundsInfo bounds;
    public final float density;

    public WindowMetrics(WindowBoundsInfo windowBoundsInfo, float f) {
        this.bounds = windowBoundsInfo;
        this.density = f;
    }

    /**
     * Same as the other constructor after wrapping rect in a new WindowBoundsInfo.
     */
    public WindowMetrics(Rect rect, float f) {
        WindowBoundsInfo windowBoundsInfo = new WindowBoundsInfo(rect);
        bounds = windowBoundsInfo;
        this.density = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only an object whose runtime class is exactly WindowMetrics, so null fails here.
        // Bounds are then compared null-safely, and density with ==.
        if (!(WindowMetrics.class.equals(obj == null ? null : obj.getClass()))) {
            return false;
        }
        obj.getClass();
        WindowMetrics wm = (WindowMetrics) obj;
        if (!ComposeUtils.equalsNullSafe(bounds, wm.bounds)) {
            return false;
        }
        return density == wm.density;
    }

    @Override
    public final int hashCode() {
        // Bounds hash times 31 plus the density hash; for example, a bounds hash of 2 gives 62
        // plus Float.hashCode(density).
        return Float.hashCode(density) + (bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + bounds + ", density=" + density + ")";
    }
}
