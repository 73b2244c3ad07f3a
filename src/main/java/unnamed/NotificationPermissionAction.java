/*
 * Callback bound to a notification-permission screen whose kind byte picks one of three actions:
 * request the permission, record a denial and leave, or open notification settings.
 */
package unnamed;

import android.os.Build;

import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPermissionAction implements Function0<Unit> {
    public final byte kind;
    public final NotificationPermissionFragment fragment;

    public NotificationPermissionAction(NotificationPermissionFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        byte kind = this.kind;
        NotificationPermissionFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                NotificationPermissionRequester requester = fragment.permissionState.getValue();
                // Below API 33, or with no launcher registered, nothing is launched and the call
                // still returns normally.
                if (Build.VERSION.SDK_INT >= 33) {
                    androidx.activity.result.ActivityResultLauncher<String> pendingRequest = requester.pendingRequest;
                    if (pendingRequest != null) {
                        pendingRequest.launch(requester.permission);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppPreferences settings = fragment.permissionState.getValue().settings;
                // The denial is written to preferences first, and then the screen is popped from
                // the navigator.
                settings.setWasNotificationPermissionDenied(true);
                fragment.getNavigator().pop();
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 falls here and opens notification settings.
            default: {
                fragment.sideEffects.getValue().openNotificationSettings();
                return Unit.INSTANCE;
            }
        }
    }
}
