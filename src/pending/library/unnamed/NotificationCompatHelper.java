/*
 * Posts notifications either directly through NotificationManager or, when the extras flag
 * android.support.useSideChannel is true, by queuing a NotifyTask on a lazily created,
 * process-wide SideChannelManager. In the side-channel case any notification shown under the same
 * id is cancelled. sideChannelLock guards both creation of that shared manager and the message
 * sent to its handler.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationCompatHelper {

    public static String cachedSetting;
    public static SideChannelManager sideChannelManager;
    public static final Object settingLock = new Object();
    public static HashSet cachedPackages = new HashSet<>();
    public static final Object sideChannelLock = new Object();

    public final Context context;

    public final NotificationManager notificationManager;

    public NotificationCompatHelper(Context context) {
        this.context = context;
        // "notification" is Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager)context.getSystemService("notification");
    }

    public final void postNotification(int i, Notification notification) {
        BaseBundle extras = notification.extras;
        // A null extras bundle or a missing flag takes the direct path.
        if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(this.context.getPackageName(), i, notification);
            synchronized(sideChannelLock) {
                SideChannelManager manager = NotificationCompatHelper.sideChannelManager;
                if(manager == null) {
                    // Built from the application context, since the manager outlives this helper.
                    manager = new SideChannelManager(this.context.getApplicationContext());
                    NotificationCompatHelper.sideChannelManager = manager;
                }

                manager.handler.obtainMessage(0, task).sendToTarget();
            }

            // Removes any notification posted directly under id i, using the same null tag as the
            // notify call below.
            this.notificationManager.cancel(null, i);
        }
        else {
            this.notificationManager.notify(null, i, notification);
        }
    }
}
