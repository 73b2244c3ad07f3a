package unnamed

import androidx.lifecycle.ViewModel
import com.evberio.shared.library.origin.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CancellationException

/**
 * The screen that blocks an account whose two-factor requirement isn't met: the accounts are
 * fetched again (the requirement may be met on the web meanwhile), or the user signs out.
 */
class Enforced2faViewModel(
    val session: AccountSessionManager,
    val syncer: AccountSyncer,
    val loginManager: LoginManager,
) : ViewModel() {
    private val mutableRequestState = MutableStateFlow<RequestState>(RequestState.Finished)

    val requestState: StateFlow<RequestState> = mutableRequestState

    val state: AccountViewModel.AccountState
        get() = AccountViewModel.AccountState(session.getAccounts().filter { !it.hidden }, session.getCurrentAccount())

    /**
     * A request already running is not started again unless [force] is set.
     */
    suspend fun fetchAccounts(force: Boolean) {
        if (!force && mutableRequestState.value == RequestState.Loading) return
        mutableRequestState.value = RequestState.Loading
        try {
            syncer.refreshAll()
            mutableRequestState.value = RequestState.Finished
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val (message, throwable) = errorInfo("Failed to fetch accounts", e)
                logger.log(LogLevel2.E, logTag(this), message, throwable)
            }
            mutableRequestState.value = RequestState.Error(R.string.required_2fa_error_message)
        }
    }

    fun logout() {
        loginManager.logout()
    }
}
