/*
 * Signs in with an e-mail and password through the repository and records the outcome in
 * LoginPasswordState. The screen then calls onErrorShown or onResultShown to clear what it has
 * handled.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evberio.bc4.library.auth.model.AuthCredentials
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException

class LoginPasswordViewModel(
    val repository: ModuleBinding,
) : LoginErrorMapper(LoginPasswordState()) {

    fun authenticate(email: String, password: String) {
        viewModelScope.launch {
            // Result and error are cleared first, so a result from an earlier attempt cannot be
            // acted on while this attempt runs.
            updateState { (it as LoginPasswordState).copy(loading = true, error = null, result = null) }
            try {
                val result = repository.signIn(AuthCredentials(username = email, password = password))
                updateState { (it as LoginPasswordState).copy(loading = false, result = result) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                val message = mapError(NetworkFailure(e))
                updateState { (it as LoginPasswordState).copy(loading = false, error = message) }
            } catch (e: Exception) {
                val message = mapLoginError(GenericFailure(e))
                updateState { (it as LoginPasswordState).copy(loading = false, error = message) }
            }
        }
    }

    fun onErrorShown() {
        updateState { (it as LoginPasswordState).copy(error = null) }
    }

    /**
     * The screen has acted on the result; a later visit starts without one.
     */
    fun onResultShown() {
        updateState { (it as LoginPasswordState).copy(result = null) }
    }
}
