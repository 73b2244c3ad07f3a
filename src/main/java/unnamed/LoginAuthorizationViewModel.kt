/*
 * Turns the authorizer's authState events into LoginAuthorizationState. A NoOpEvent marks loading,
 * a ContentLoadedEvent sets the AuthStatus result, and a Failure sets a mapped error. authorize
 * starts the fetch, and onErrorShown clears the error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Fetches the authorization (identity and accounts) for the new session and reports where the
 * user goes next.
 */
class LoginAuthorizationViewModel(
    val authorizer: AccountAuthorizer,
) : LoginErrorMapper2(LoginAuthorizationState()) {

    /**
     * Collection starts when the view model is built and stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            authorizer.authState.collect { result ->
                updateState { current ->
                    val state = current as LoginAuthorizationState
                    // Events of any other type leave the state as it is.
                    when (result) {
                        is NoOpEvent -> state.copy(loading = true, error = null)
                        is ContentLoadedEvent -> state.copy(loading = false, result = result.data as AuthStatus)
                        is Failure -> state.copy(loading = false, error = mapError(result))
                        else -> state
                    }
                }
            }
        }
    }

    suspend fun authorize() {
        authorizer.authorize()
    }

    fun onErrorShown() {
        // The screen calls this after showing the error, so that the error is not shown again.
        updateState { (it as LoginAuthorizationState).copy(error = null) }
    }
}
