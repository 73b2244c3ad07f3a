/*
 * Turns a Credential Manager response into a Google sign-in and holds the outcome in
 * LoginGoogleState. handleCredentialResponse accepts only a custom credential of the Google ID
 * token type and launches signInWithToken in viewModelScope. Any other credential, or a token that
 * fails to parse, goes to sendFailure. signInWithToken sets loading and then stores either the
 * repository result or a mapped error message. onErrorShown and onResultShown clear those fields
 * so that a value already shown does not stay in state.
 */
package unnamed

import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.library.auth.model.AuthCredentials
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException

class GoogleIdCredentialViewModel constructor(
    val repository: BoundModuleInfo
) : LoginErrorMapper(LoginGoogleState()) {

    /**
     * Wraps the possibly null cause in SignInException and GenericFailure before mapping it, and
     * always clears loading.
     */
    fun sendFailure(error: Exception?) {
        val message = mapError(GenericFailure(SignInException(error)))
        updateState { (it as LoginGoogleState).copy(loading = false, error = message) }
    }

    /**
     * As a member extension, this needs both the view model and the response as receivers, for
     * example inside with(viewModel).
     */
    fun GetCredentialResponse.handleCredentialResponse() {
        val credential = this.credential

        if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    // Sign-in runs in its own coroutine, so the catch below covers only
                    // createFrom; signInWithToken handles its own failures.
                    viewModelScope.launch { signInWithToken(googleIdTokenCredential) }
                } catch (e: GoogleIdTokenParsingException) {
                    val logger = LogHolder.logger
                    if (logger.isLoggable()) {
                        val tag = logTag(this@GoogleIdCredentialViewModel)
                        val message = errorInfo("Received an invalid Google ID token response", e)
                        logger.log(LogLevel2.W, tag, message.message, message.throwable)
                    }
                    sendFailure(e)
                }
            } else {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    logger.log(LogLevel2.W, logTag(this@GoogleIdCredentialViewModel), "Unrecognized credential type", null)
                }
                // No exception exists here, so the failure is mapped with a null cause.
                sendFailure(null)
            }
        } else {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel2.W, logTag(this@GoogleIdCredentialViewModel), "Unrecognized credential type", null)
            }
            sendFailure(null)
        }

    }

    /**
     * Exchanges the Google ID token for a session; the account's address is the username.
     */
    suspend fun signInWithToken(credential: GoogleIdTokenCredential) {
        // Clears the previous error and result so that stale values do not show while loading.
        updateState { (it as LoginGoogleState).copy(loading = true, error = null, result = null) }
        try {
            val result = repository.signIn(AuthCredentials(username = credential.id, googleToken = credential.idToken))
            updateState { (it as LoginGoogleState).copy(loading = false, result = result) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            val message = mapError(NetworkFailure(e))
            updateState { (it as LoginGoogleState).copy(loading = false, error = message) }
        } catch (e: Exception) {
            val message = mapLoginError(GenericFailure(e))
            updateState { (it as LoginGoogleState).copy(loading = false, error = message) }
        }
    }

    fun onErrorShown() {
        updateState { (it as LoginGoogleState).copy(error = null) }
    }

    fun onResultShown() {
        updateState { (it as LoginGoogleState).copy(result = null) }
    }
}
