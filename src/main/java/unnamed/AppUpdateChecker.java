/*
 * Works out whether the user should be prompted about the app, the OS or the WebView, and shows
 * that prompt. checkUpdateStatus compares settings from the shared Hotwire path configuration with
 * the device SDK level, the app's version code and the WebView major version, and returns the
 * first status that applies. The static helpers then display a dialog and open the store listing.
 * The SDK level and start time are captured once per instance.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dev.hotwire.core.config.Hotwire;
import dev.hotwire.core.turbo.webview.WebViewInfo;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateChecker {

    public boolean dialogShown;
    public final AppPreferences preferences;
    public final WebViewInfo webViewInfo;
    public final AppBuildConfig appVersionInfo;
    public final int osVersion;
    /**
     * Fixed when the checker is built, so the weekly limit is measured from construction time, not
     * from each call.
     */
    public final long startTime;



    public AppUpdateChecker(AppPreferences preferences, WebViewInfo webViewInfo, AppBuildConfig appVersionInfo) {
        this.preferences = preferences;
        this.webViewInfo = webViewInfo;
        this.appVersionInfo = appVersionInfo;
        this.osVersion = android.os.Build.VERSION.SDK_INT;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Checks run in priority order and the first hit wins: OS too old, then a critical update,
     * then an old WebView, then a regular update. Example: with a WebView major version of 110 and
     * no critical update, WebViewOutdated is returned even when a regular update also exists.
     */
    public final UpdateStatus checkUpdateStatus() {
        // Check for OS support; a missing or non-numeric setting falls back to the default
        Object minimumOsSetting = getPathSettings().get("minimum_os_version");
        int minimumOSVersion = minimumOsSetting instanceof Number ? ((Number) minimumOsSetting).intValue() : 24;
        if (minimumOSVersion > osVersion) {
            return UpdateStatus.AndroidVersionUnsupported;
        }

        // Check for critical update
        Object criticalSetting = getPathSettings().get("app_latest_critical_version_code");
        int newCriticalVersion = criticalSetting instanceof Number ? ((Number) criticalSetting).intValue() : 0;
        if (newCriticalVersion > appVersionInfo.versionCode) {
            return UpdateStatus.CriticalUpdateAvailable;
        }

        // Check WebView
        Integer webViewVersion = webViewInfo.getMajorVersion();
        // A null major version skips this check rather than failing it.
        if (webViewVersion != null && webViewVersion < 120) {
            return UpdateStatus.WebViewOutdated;
        }

        // Check for regular update with weekly prompt limit
        Object latestSetting = getPathSettings().get("app_latest_version_code");
        int newVersion = latestSetting instanceof Number ? ((Number) latestSetting).intValue() : 0;

        if (newVersion > appVersionInfo.versionCode) {
            long lastPromptTime = preferences.getLastAppUpdatePrompt();
            long oneWeekMillis = 1000L * 60 * 60 * 24 * 7;
            // Prompts only if the last prompt is more than a week older than startTime: one 8 days
            // earlier qualifies, while one 3 days earlier falls through to UpToDate.
            if (lastPromptTime < startTime - oneWeekMillis) {
                return UpdateStatus.UpdateAvailable;
            }
        }

        return UpdateStatus.UpToDate;
    }


    /**
     * Reads the settings map of the global Hotwire path configuration on each call, so the values
     * reflect whatever configuration is loaded at that moment.
     */
    public static HashMap getPathSettings() {
        return Hotwire.INSTANCE.getConfig().getPathConfiguration().getSettings();
    }


    public static void showUpdateDialog(
            BaseActivity activity,
            String title,
            String message,
            String buttonText,
            Function0<Unit> action,
            boolean cancelable
    ) {
        // No listener is given to the builder's button, because an AlertDialog button set that way
        // always dismisses the dialog; the real handler is attached once the dialog is shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        // The button runs the action; a cancelable dialog then closes, a blocking one stays up.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (action != null) {
                action.invoke();
            }
            if (cancelable) {
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Opens the store listing with a VIEW intent; if no activity can handle it, a long toast is
     * shown instead of letting the exception escape.
     */
    public static void openPlayStore(BaseActivity activity) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Play Store app is not available", Toast.LENGTH_LONG).show();
        }
    }
}
