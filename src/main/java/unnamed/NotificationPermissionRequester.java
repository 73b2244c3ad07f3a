package unnamed;

import android.app.NotificationManager;

import androidx.activity.result.ActivityResultLauncher;

public final class NotificationPermissionRequester
{
    public final NotificationManager notificationManager;
    public final AppPreferences settings;
    public final String permission;
    /**
     * pendingRequest starts as null and is the only mutable field; the permission name is fixed.
     * MainActivity sets it to its permission launcher.
     */
    public ActivityResultLauncher<String> pendingRequest;

    public NotificationPermissionRequester(NotificationManager _notificationManager, AppPreferences _settings)
    {
        super();
        this.notificationManager = _notificationManager;
        this.settings = _settings;
        this.permission = "android.permission.POST_NOTIFICATIONS";
    }
}
