package unnamed

import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.launch

class GoogleIdCredentialViewModel constructor(
    val resultFlow: ActivityResultFlow
) : StatefulViewModel<Session>(Session(false, null, false, RequestStatus.NONE)) {

    init {
        // Launched from init so the start task runs once per instance and is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch(block = ViewModelStartTask(27, null, this))
    }

    suspend fun sendFailure(error: Exception?) {
        resultFlow.results.send(FailureEvent(CredentialFailure(error)))
    }

    /**
     * Only a custom credential of the Google ID token type is accepted; any other credential, or a
     * token that fails parsing, is logged and sent as a failure.
     */
    suspend fun CredentialResponse.handleCredentialResponse() {
        val credential = request

        if (credential is CustomTypeCredential) {
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    // Token handling runs in its own coroutine, so this function returns without
                    // waiting for it.
                    viewModelScope.launch(
                        block = GoogleIdTokenTask(googleIdTokenCredential, this@GoogleIdCredentialViewModel, null, 7)
                    )
                } catch (e: GoogleIdTokenParsingException) {
                    val logger = Logging.logger
                    if (logger.isEnabled()) {
                        val tag = logTag(this@GoogleIdCredentialViewModel)
                        val message = throwableMessage("Received an invalid Google ID token response", e)
                        logger.log(LogLevel.W, tag, message.text, message.cause)
                    }
                    sendFailure(e)
                }
            } else {
                val logger = Logging.logger
                if (logger.isEnabled()) {
                    logger.log(LogLevel.W, logTag(this@GoogleIdCredentialViewModel), "Unrecognized credential type", null)
                }
                // No exception exists on this path, so the failure carries a null cause.
                sendFailure(null)
            }
        } else {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                logger.log(LogLevel.W, logTag(this@GoogleIdCredentialViewModel), "Unrecognized credential type", null)
            }
            sendFailure(null)
        }

    }

    suspend fun TodoDraft.processCredentialRequest() {
        val prepared = prepareRequest(this)
        // Atomically replaces the state, keeping its third flag.
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(isLoading = false, request = prepared, status = RequestStatus.NONE)
            )
        )
    }

}
