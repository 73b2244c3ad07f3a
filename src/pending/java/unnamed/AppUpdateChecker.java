package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dev.hotwire.core.config.Hotwire;

import java.util.HashMap;

/**
 * Decides which update prompt, if any, applies, using path-configuration settings and the
 * installed app and WebView versions.
 */
public final class AppUpdateChecker extends SuspendingTask {

    public boolean dialogShown;
    public final AppPreferences updateRepository;
    public final WebViewInfo webViewInfo;
    public final AppBuildConfig appVersionInfo;
    public final int osVersion;
    public final long startTime;



    public AppUpdateChecker(AppPreferences updateRepository, WebViewInfo webViewInfo, AppBuildConfig appVersionInfo) {
        this.updateRepository = updateRepository;
        this.webViewInfo = webViewInfo;
        this.appVersionInfo = appVersionInfo;
        // The OS level and start time are captured once. The weekly limit is measured from
        // startTime, not from the moment checkUpdateStatus runs.
        this.osVersion = android.os.Build.VERSION.SDK_INT;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Checks run in priority order and the first match wins: unsupported OS, critical update,
     * outdated WebView, then a regular update.
     */
    public final UpdateStatus checkUpdateStatus() {
        // Check for OS support; a missing or non-Long setting falls back to the default
        Object minimumOsSetting = getPathSettings().get("minimum_os_version");
        int minimumOSVersion = minimumOsSetting instanceof Long ? (int) ((Long) minimumOsSetting).longValue() : 24;
        if (minimumOSVersion > osVersion) {
            return UpdateStatus.AndroidVersionUnsupported;
        }

        // Check for critical update
        Object criticalSetting = getPathSettings().get("app_latest_critical_version_code");
        // Without the setting this is 0, so no critical update is reported unless the setting is
        // present.
        int newCriticalVersion = criticalSetting instanceof Long ? (int) ((Long) criticalSetting).longValue() : 0;
        if (newCriticalVersion > appVersionInfo.versionCode) {
            return UpdateStatus.CriticalUpdateAvailable;
        }

        // Check WebView
        Integer webViewVersion = webViewInfo.version.getMajorVersion();
        // A null (unknown) major version passes this check.
        if (webViewVersion != null && webViewVersion < 120) {
            return UpdateStatus.WebViewOutdated;
        }

        // Check for regular update with weekly prompt limit
        Object latestSetting = getPathSettings().get("app_latest_version_code");
        int newVersion = latestSetting instanceof Long ? (int) ((Long) latestSetting).longValue() : 0;

        if (newVersion > appVersionInfo.versionCode) {
            // A prompt is allowed only if the last one was more than a week before startTime. For
            // example, with startTime 1,000,000,000 a prompt recorded before 395,200,000 allows
            // it. This method does not record the new prompt time.
            long lastUpdateCheckTime = ((Number) updateRepository.lastAppUpdatePrompt.value).longValue();
            // 604,800,000 ms.
            long oneWeekMillis = 1000L * 60 * 60 * 24 * 7;
            if (lastUpdateCheckTime < startTime - oneWeekMillis) {
                return UpdateStatus.UpdateAvailable;
            }
        }

        return UpdateStatus.UpToDate;
    }


    public static HashMap getPathSettings() {
        return Hotwire.INSTANCE.getConfig().getPathConfiguration().getSettings();
    }


    public static void showUpdateDialog(
            BaseActivity activity,
            String title,
            String message,
            String buttonText,
            ThunkSupplier action,
            boolean cancelable
    ) {
        UpdateDialogContent contentLambda = new UpdateDialogContent(title, message, buttonText, action, (byte) 2);
        ComposeContentLambda8 composableLambda = new ComposeContentLambda8(485000658, true, contentLambda);

        ComposeView composeView = new ComposeView(activity, null, 6, 0);
        Dialog dialog = new MaterialAlertDialogBuilder(activity)
                .setCancelable(cancelable)
                .setView(composeView)
                .create();
        // Touches outside the dialog follow the same cancelable flag as the builder.
        dialog.setCanceledOnTouchOutside(cancelable);

        DialogDismissAction onDismiss = new DialogDismissAction(cancelable, dialog, (byte) 1);
        DialogContentHost executor = new DialogContentHost(composableLambda, onDismiss, (byte) 0);

        composeView.setContent(new ComposeContentLambda8(-670063746, true, executor));
        dialog.show();
    }

    public static void openPlayStore(BaseActivity activity) {
        try {
            // If no app can handle the view intent, a toast is shown instead of letting the
            // exception escape.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Play Store app is not available", Toast.LENGTH_LONG).show();
        }
    }
}
