@file:JvmName("AppVersionChecker")

package unnamed

import androidx.core.text.HtmlCompat
import com.evberio.bc4.library.hotwire.ui.BaseActivity
import com.evberio.shared.library.origin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfigurationLoadState
import dev.hotwire.core.turbo.webview.WebViewInfo

/**
 * The update gate of StartActivity: once the path configuration has loaded (its settings carry
 * the versions), the first check that applies shows its prompt, at most one per checker. Up to
 * date runs [onUpToDate], once. Suspends for as long as the caller's scope lives.
 */
suspend fun AppUpdateChecker.check(activity: BaseActivity, onUpToDate: () -> Unit) {
    var upToDateReported = false
    Hotwire.config.pathConfiguration.loadState.collect { state ->
        if (state !is PathConfigurationLoadState.Loaded || dialogShown) return@collect
        when (checkUpdateStatus()) {
            UpdateStatus.AndroidVersionUnsupported -> {
                // The flag is set before the dialog shows, so a later Loaded emission cannot open
                // a second one.
                dialogShown = true
                val message = AppUpdateChecker.getPathSettings()["minimum_os_description"]?.toString()
                    ?: "Your Android version is no longer supported, please update your device or use the web app instead."
                AppUpdateChecker.showUpdateDialog(
                    activity,
                    activity.getString(R.string.system_update_dialog_android_unsupported_title),
                    message,
                    activity.getString(R.string.button_close),
                    null,
                    true,
                )
            }
            UpdateStatus.CriticalUpdateAvailable -> {
                dialogShown = true
                val message = AppUpdateChecker.getPathSettings()["app_latest_critical_version_description"]?.toString()
                    ?: "An important app update is available. Please update to continue using the app."
                AppUpdateChecker.showUpdateDialog(
                    activity,
                    activity.getString(R.string.system_update_dialog_title),
                    message,
                    activity.getString(R.string.system_update_dialog_button),
                    ActivityFinishAction(this, activity, 0),
                    false,
                )
            }
            UpdateStatus.WebViewOutdated -> {
                // Set even when no dialog shows below, so an unknown WebView is never prompted.
                dialogShown = true
                val info = webViewInfo
                val majorVersion = info.majorVersion
                // Only prompt when the installed WebView and its version are known
                if (info.webViewType != WebViewInfo.WebViewType.UNKNOWN && majorVersion != null) {
                    val description = if (info.webViewType == WebViewInfo.WebViewType.CHROME) {
                        R.string.error_chrome_webview_description
                    } else {
                        R.string.error_system_webview_description
                    }
                    val message = activity.getString(description, majorVersion, 120)
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.system_update_dialog_title)
                        // The string may carry markup, so it is read as HTML.
                        .setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        // Opens the WebView's Play Store page (or says the store is missing).
                        .setPositiveButton(R.string.system_update_dialog_button, DialogClickListener(activity, this, 1.toByte()))
                        .create()
                        .show()
                }
            }
            UpdateStatus.UpdateAvailable -> {
                dialogShown = true
                // The weekly limit counts from this prompt.
                updateRepository.setLastAppUpdatePrompt(System.currentTimeMillis())
                val message = AppUpdateChecker.getPathSettings()["app_latest_version_description"]?.toString()
                    ?: "An app update is available."
                AppUpdateChecker.showUpdateDialog(
                    activity,
                    activity.getString(R.string.system_update_dialog_title),
                    message,
                    activity.getString(R.string.system_update_dialog_button),
                    ActivityFinishAction(this, activity, 1),
                    true,
                )
            }
            UpdateStatus.UpToDate -> if (!upToDateReported) {
                upToDateReported = true
                onUpToDate()
            }
        }
    }
}

/** The current outcome of the checks, as StartActivity asks for it on a new intent. */
fun AppUpdateChecker.status(): UpdateStatus = checkUpdateStatus()
