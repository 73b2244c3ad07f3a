package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * MainActivity's state: the signed-in user's standing (enforced 2FA, foyer), whether the bottom
 * tabs show, the one-time notification prompt, and the refresh of the accounts.
 */
class MainViewModel(
    private val sessionMonitor: SessionMonitor,
    private val loginManager: LoginManager,
    private val accountSyncer: AccountSyncer,
    val notificationPermissions: NotificationPermissionRequester,
    private val shortcutPublisher: ShortcutPublisher,
) : ViewModel() {
    /** The link MainActivity was opened with, until a tab is chosen or the activity resumes. */
    var launchDataUri: String? = null

    val authenticated: StateFlow<Authenticated?> = loginManager.authenticated

    val bottomTabsVisible = MutableStateFlow(true)

    /** Kept for MainActivity, which asks before it starts collecting; each event is consumed once. */
    val notificationPromptEvent = MutableSharedFlow<ContentEvent<Unit>>(replay = 1)

    /** The answers of the system notification permission dialog (granted or not). */
    val notificationPermissionResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private var refreshJob: Job? = null

    fun hasSession(): Boolean = sessionMonitor.hasSession()

    /**
     * Fetches the accounts again (new, removed and changed ones, cookies, profiles), then publishes
     * the app shortcuts of the current account. A refresh asked for while one runs is not started
     * twice. Failures are logged.
     */
    fun refresh() {
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            try {
                accountSyncer.refreshAll()
                shortcutPublisher.publishShortcuts()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    val (message, throwable) = errorInfo("Failed to refresh accounts", e)
                    logger.log(LogLevel2.E, logTag(this@MainViewModel), message, throwable)
                }
            }
        }
    }

    /** A refused permission is remembered, so the prompt is not shown again. */
    fun onNotificationPermissionResult(granted: Boolean) {
        if (!granted) {
            notificationPermissions.settings.setWasNotificationPermissionDenied(true)
        }
        notificationPermissionResults.tryEmit(granted)
    }
}
