/*
 * Reads the current window bounds and display density through the platform WindowManager, which
 * requires getCurrentWindowMetrics from API 30. createForContext pairs those bounds with the
 * Resources display density. createForActivity wraps the bounds from WindowMetricsCalculator in
 * WindowBoundsInfo and takes the density from the passed converter. PLATFORM and COMPAT are
 * separate instances of a class with no fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowBoundsProvider implements WindowBoundsSource, WindowInfoSource {
  public static final WindowBoundsProvider PLATFORM= new WindowBoundsProvider();
  public static final WindowBoundsProvider COMPAT  = new WindowBoundsProvider();

  @Override
  public final Rect getCurrentBounds(Activity activity) {
    // An Activity is a Context, so the system service can be looked up on it directly.
    Context context= activity;

    WindowMetrics
    metrics= context.getSystemService(WindowManager.class).getCurrentWindowMetrics();

    return metrics.getBounds();
  }

  @Override
  public final WindowMetricsInfo createForContext(Context context, Density2 Density2) {
    WindowManager
    windowManager = context.getSystemService(WindowManager.class);
    float
    density = context.getResources().getDisplayMetrics().density;

    WindowMetrics
    currentWindowMetrics = windowManager.getCurrentWindowMetrics();

    // requireNonNull throws NullPointerException if the metrics return no bounds.
    return new WindowMetricsInfo(Objects.requireNonNull(currentWindowMetrics.getBounds()), density);
  }

  @Override
  public final WindowMetricsInfo createForActivity(Activity activity, Density2 Density) {
    WindowBoundsSource.Companion.getClass();

    final Rect
    rect = WindowMetricsCalculator.getInstance().getCurrentBounds(activity);

    WindowBoundsInfo boundsInfo = new WindowBoundsInfo(rect);

    // The density comes from the converter passed in, not from the activity's Resources as in
    // createForContext.
    final float
    density = Density.densityOf(activity);

    return new WindowMetricsInfo(boundsInfo, density);
  }

}
