/*
 * Computes window bounds and density from the platform WindowManager's current window metrics. A
 * UI context uses its own WindowManager and any other context its application context's; for an
 * activity, bounds come from WindowBoundsCalculator and density from the supplied Density2 source.
 * The class holds no state, so DEFAULT and FALLBACK behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements Density2, WindowInfoSource {
    public static final WindowMetricsCalculator DEFAULT = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator FALLBACK = new WindowMetricsCalculator();

    @Override
    public final float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final WindowMetricsInfo createForContext(Context context, Density2 density) {
        WindowManager windowManager;
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public final WindowMetricsInfo createForActivity(Activity activity, Density2 density) {
        WindowBoundsSource.Companion.getClass();
        Rect rect = WindowBoundsCalculator.getInstance().computeCurrentBounds(activity);
        WindowBoundsInfo windowBoundsInfo = new WindowBoundsInfo(rect);
        // Density comes from the passed source, which may be this object or another
        // implementation.
        float densityValue = density.getDensity2(activity);
        return new WindowMetricsInfo(windowBoundsInfo, densityValue);
    }
}
