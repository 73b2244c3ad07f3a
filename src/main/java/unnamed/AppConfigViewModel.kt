package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Activity-scoped: every sign-in and sign-up screen of the start activity reads and updates the
 * same [LoginFlowConfig].
 */
class AppConfigViewModel(
    val session: AccountSessionManager,
) : ViewModel() {
    val state = MutableStateFlow(
        // A session that already has a token means the user is adding another account.
        LoginFlowConfig(isAddingAccount = session.getAuthentication().hasAccessToken()),
    )

    fun currentConfig(): LoginFlowConfig = state.value

    fun update(transform: (LoginFlowConfig) -> LoginFlowConfig) {
        state.update(transform)
    }
}
