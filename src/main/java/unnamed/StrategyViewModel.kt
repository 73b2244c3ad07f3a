/*
 * Turns the repository's status events into StrategyState. A collector started in init folds each
 * event into the state, and a lookup reaches the screen only through that collector.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Looks up how the entered address signs in (password, Google, e-mailed link), or whether it has
 * an invitation or no account.
 */
class StrategyViewModel(
    val repository: InvitationRepository,
) : LoginErrorMapper2(StrategyState()) {

    init {
        viewModelScope.launch {
            repository.stateChannel.collect { result ->
                updateState { current ->
                    val state = current as StrategyState
                    // NoOpEvent marks loading, clears the old error and resets stage to Pending;
                    // any other event type leaves the state unchanged.
                    when (result) {
                        is NoOpEvent -> state.copy(loading = true, error = null, stage = SignInStage.Pending)
                        is ContentLoadedEvent -> state.copy(loading = false, stage = result.data as SignInStage)
                        is Failure -> state.copy(loading = false, error = mapError(result))
                        else -> state
                    }
                }
            }
        }
    }

    fun getLoginStrategyForUserName(email: String) {
        // The address is trimmed, so surrounding spaces don't change the lookup.
        viewModelScope.launch { repository.fetchStatus(email.trim()) }
    }

    fun onErrorShown() {
        updateState { (it as StrategyState).copy(error = null) }
    }

}
