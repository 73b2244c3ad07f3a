package unnamed;

import android.app.NotificationManager;

public final class NotificationPermissionRequester extends SuspendingTask
{
    public final NotificationManager notificationManager;
    public final AppPreferences settings;
    public final String permission;
    /**
     * pendingRequest starts as null and is the only mutable field; the permission name is fixed.
     */
    public Consumer3 pendingRequest;

    public NotificationPermissionRequester(NotificationManager _notificationManager, AppPreferences _settings)
    {
        super();
        this.notificationManager = _notificationManager;
        this.settings = _settings;
        this.permission = "android.permission.POST_NOTIFICATIONS";
    }
}
