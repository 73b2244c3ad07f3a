/*
 * Sends a reset request made of the e-mail and the credentials' access token as client id, and
 * tracks its progress in ResetPasswordState. resetPassword turns loading on, then ends with either
 * emailSent or a mapped error; the screen clears each again through onErrorShown and
 * onConfirmationShown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evberio.bc4.library.auth.model.AuthPasswordReset
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Asks the identity server to e-mail a password reset link.
 */
class ResetPasswordViewModel(
    val api: AuthRemoteService,
    val credentials: OAuthCredentials,
) : LoginErrorMapper2(ResetPasswordState()) {

    fun resetPassword(email: String) {
        viewModelScope.launch {
            // Set before the request, so a retry clears the last error and the entered e-mail is
            // kept in state.
            updateState { (it as ResetPasswordState).copy(loading = true, error = null, email = email) }
            try {
                api.resetPassword(AuthPasswordReset(emailAddress = email, clientId = credentials.getAccessToken()))
                updateState { (it as ResetPasswordState).copy(loading = false, emailSent = true) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                // Network problems map through NetworkFailure, and any other exception through
                // GenericFailure below.
                val message = mapError(NetworkFailure(e))
                updateState { (it as ResetPasswordState).copy(loading = false, error = message) }
            } catch (e: Exception) {
                val message = mapError(GenericFailure(e))
                updateState { (it as ResetPasswordState).copy(loading = false, error = message) }
            }
        }
    }

    fun onErrorShown() {
        updateState { (it as ResetPasswordState).copy(error = null) }
    }

    fun onConfirmationShown() {
        updateState { (it as ResetPasswordState).copy(emailSent = false) }
    }
}
