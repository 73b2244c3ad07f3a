/*
 * Holds the instructions screen's state. setupReason fills in the reason and e-mail.
 * resendInvitation asks the emitter to send the invitation again. Events from the emitter's
 * channel set loading, the sent confirmation and errors.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginInstructionsViewModel(
    val emitter: InvitationEmitter,
) : LoginErrorMapper2(LoginInstructionsState()) {

    init {
        viewModelScope.launch {
            // This runs for the life of viewModelScope, so results of every resendInvitation call
            // arrive here.
            emitter.channel.collect { result ->
                updateState { current ->
                    val state = current as LoginInstructionsState
                    when (result) {
                        is NoOpEvent -> state.copy(loading = true, error = null)
                        is ContentLoadedEvent -> {
                            // For example, a result whose invitationSentSuccess is false only ends
                            // loading, and the reason and e-mail stay as they are.
                            val content = result.data as LoginInstructionsResult
                            // The initial, empty result must not replace the reason set up by the
                            // screen.
                            if (content.invitationSentSuccess) state.copy(loading = false, content = content)
                            else state.copy(loading = false)
                        }
                        is Failure -> state.copy(loading = false, error = mapError(result))
                        else -> state
                    }
                }
            }
        }
    }

    fun setupReason(reason: LoginInstructionsReason, email: String) {
        // The screen made again keeps a confirmation it still shows.
        updateState {
            val state = it as LoginInstructionsState
            state.copy(content = LoginInstructionsResult(reason, email, state.content.invitationSentSuccess))
        }
    }

    fun resendInvitation(email: String) {
        // The call returns nothing to the caller; its outcome reaches the state only through the
        // channel collected in init.
        viewModelScope.launch { emitter.emitInvitation(email) }
    }

    fun onInvitationResentShown() {
        updateState {
            val state = it as LoginInstructionsState
            // Keeps the reason (content) and e-mail (userName) and clears the flag, so the
            // confirmation is shown once.
            state.copy(content = LoginInstructionsResult(state.content.content, state.content.userName, false))
        }
    }

    fun onErrorShown() {
        // Leaves the content alone, so a confirmation and an error can be cleared separately.
        updateState { (it as LoginInstructionsState).copy(error = null) }
    }
}
