/*
 * Holds a shared instance and km0's simple name as a tag, and select returns one of three km0
 * values by SDK level.
 */
package unnamed;

import android.os.Build;

public final class ImplementationSelector {
    public static final ImplementationSelector instance = new ImplementationSelector();
    public static final String tag = km0.class.getSimpleName();

    // Picks the implementation that matches the device's API level.
    public static km0 select() {
        int i = Build.VERSION.SDK_INT;
        // Level 30 and up gets lm0.a, exactly 29 gets i18.K, and anything lower gets hh7.g.
        if (i >= 30) {
            return lm0.a;
        }
        if (i >= 29) {
            return i18.K;
        }
        return hh7.g;
    }
}
