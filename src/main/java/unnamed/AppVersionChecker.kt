@file:JvmName("AppVersionChecker")

package unnamed

import com.evberio.bc4.library.hotwire.ui.BaseActivity
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfigurationLoadState
import kotlinx.coroutines.flow.collectLatest

/**
 * The update gate of StartActivity: the path configuration's load state goes to the first commit's
 * collector (DownloadHandlerCoroutine, kind 0), which shows the first prompt that applies once the
 * configuration (its settings carry the versions) has loaded, at most one per checker, and runs
 * [onUpToDate] (once) when none applies. Suspends for as long as the caller's scope lives.
 */
suspend fun AppUpdateChecker.check(activity: BaseActivity, onUpToDate: () -> Unit) {
    // Each load of the configuration (asset, then remote) is checked again; up to date is reported once.
    var upToDateReported = false
    val reportUpToDate = {
        if (!upToDateReported) {
            upToDateReported = true
            onUpToDate()
        }
    }
    @Suppress("UNCHECKED_CAST")
    Hotwire.config.pathConfiguration.loadState.collectLatest(
        DownloadHandlerCoroutine(this, activity, reportUpToDate, null, 0) as suspend (PathConfigurationLoadState) -> Unit,
    )
}

/** The current outcome of the checks, as StartActivity asks for it on a new intent. */
fun AppUpdateChecker.status(): UpdateStatus = checkUpdateStatus()
