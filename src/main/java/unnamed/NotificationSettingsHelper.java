/*
 * Builds a fixed User-Agent string from the app version and the device when constructed. It checks
 * Google Play services availability through a lazily fetched GoogleApiAvailability and opens the
 * system notification settings screen for this app's package. Launch failures are logged at debug
 * level instead of being thrown, while coroutine cancellation still propagates.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NotificationSettingsHelper {
    public final AppBuildConfig config;
    public final String userAgent;
    public final Application application;
    public final Lazy googleApiAvailability;

    public NotificationSettingsHelper(Application application, AppBuildConfig appBuildConfig) {
        this.application = application;
        this.config = appBuildConfig;
        // SYNCHRONIZED mode runs getInstance at most once, even when several threads check
        // availability at the same time.
        this.googleApiAvailability = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GoogleApiAvailability::getInstance);
        String versionName = appBuildConfig.versionName;
        int versionCode = appBuildConfig.versionCode;
        // The model passes through headerSafe before it goes into the header value, while the
        // release string is used as is.
        String model = BeaconRequestInterceptorKt.headerSafe(Build.MODEL);
        String release = Build.VERSION.RELEASE;
        StringBuilder sb = new StringBuilder();
        // For example, version 2.1, build 42, model Pixel 7 and Android 14 give "SampleApp
        // Android/2.1 (build 42; Pixel 7; Android 14;)".
        sb.append("SampleApp Android/" + versionName + " (build " + versionCode + "; ");
        sb.append(model + "; Android " + release + ";)");
        this.userAgent = sb.toString();
    }

    public final boolean isGooglePlayServicesAvailable() {
        // 0 is ConnectionResult.SUCCESS, so any other status code gives false.
        return ((GoogleApiAvailability) this.googleApiAvailability.getValue()).isGooglePlayServicesAvailable(this.application) == 0;
    }

    public final void openNotificationSettings() {
        try {
            Context application = this.application;
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            // An Application is not an Activity context, so starting an activity from it requires
            // the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.application.getPackageName());
            application.startActivity(intent);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception th) {
            LogLevel2 logLevel = LogLevel2.D;
            ErrorLogger errorLogger = LogHolder.logger;
            // The tag and message are built only when the logger accepts output.
            if (errorLogger.isLoggable()) {
                String tag = LogTagUtils.logTag(this);
                String message = "Unable to launch notification settings for " + this.application.getPackageName();
                ErrorInfo createErrorInfo = LogTagUtils.errorInfo(message, th);
                errorLogger.log(logLevel, tag, createErrorInfo.getMessage(), createErrorInfo.getThrowable());
            }
        }
    }
}
