/*
 * Static wrappers for reading process exit reasons and an SDK extension level, and for setting
 * system-bar behaviour and appearance bits on a WindowInsetsController.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemBarsHelper
{
    public static List getProcessExitReasons(ActivityManager activityManager)
    {
        // A null package, pid 0 and max 0 ask for every recorded exit reason of the caller's
        // packages.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController controller)
    {
        controller.setSystemBarsBehavior(2);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController wisc, int appearance)
    {
        // The second argument is the mask, so the bits named by appearance are cleared and all
        // other appearance bits are kept.
        wisc.setSystemBarsAppearance(0, appearance);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController wisc)
    {
        wisc.setSystemBarsAppearance(0, 0);
    }

    public static int getSdkExtensionVersion()
    {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void setLightNavigationBars(WindowInsetsController wisc, int appearance)
    {
        wisc.setSystemBarsAppearance(appearance, 16);
    }

    public static void setLightStatusBars(WindowInsetsController wisc, int appearance)
    {
        wisc.setSystemBarsAppearance(appearance, 8);
    }
}
