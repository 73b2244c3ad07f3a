/*
 * Collects a context's activity manager and display metrics, and keeps a scale factor that starts
 * at 1.0 and drops to 0 on devices reporting low RAM.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceDisplayInfo {
   public final Context context;
   public final ActivityManager activityManager;
   public final ServiceDelegate displayMetrics;
   public float scale;

   public DeviceDisplayInfo(Context context) {
      super();
      this.scale = 1.0F;
      this.context = context;
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.displayMetrics = new ServiceDelegate(context.getResources().getDisplayMetrics(), (byte) 11);
      if (this.activityManager.isLowRamDevice()) {
         this.scale = 0.0F;
      }

   }
}
