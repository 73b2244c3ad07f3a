/*
 * Builds WindowMetrics from either a plain Context or an Activity, each with a Density2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface WindowLayoutProvider {
    WindowMetrics createForContext(Context context,
                                            Density2 density);

  WindowMetrics createForActivity(Activity activity,
                                      Density2 density);
}
