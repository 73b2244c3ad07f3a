package unnamed

import androidx.credentials.exceptions.NoCredentialException
import com.evberio.bc4.feature.login.R
import io.ktor.client.plugins.ResponseException

abstract class LoginErrorMapper(uiState: UiState) : LoginErrorMapper2(uiState) {
    override fun mapError(failure: Failure): MessageHolder =
        when {
            // The no-account case must come before the general SignInException case, or it would
            // never be reached.
            failure.throwable is SignInException &&
                    (failure.throwable as SignInException).cause is NoCredentialException ->
                GenericMessage(ResourceText(R.string.login_google_no_account_error))

            failure.throwable is SignInException ->
                GenericMessage(ResourceText(R.string.login_google_sign_in_error))

            else -> super.mapError(failure)
        }

    suspend fun resolveErrorMessage(failure: Failure): String? {
        val ex = failure.throwable
        if (ex !is ResponseException) return null
        val range = 400..499
        val code = ex.response.status.value
        // Only codes inside the client error range, both ends inclusive, get a recovered message;
        // other codes return null.
        if (range.first > code || code > range.last) return null
        return TwoFactorErrorHandler().fetchToken(ex).error
    }

    suspend fun mapLoginError(failure: Failure): MessageHolder {
        val message = resolveErrorMessage(failure)
        // A null message falls back to mapError.
        return if (message != null) GenericMessage(Text(message))
        else mapError(failure)
    }
}

/**
 * Signing in with Google failed before the identity server was asked; [cause] is the Credential
 * Manager's error, if any.
 */
class SignInException(cause: Throwable?) : Exception(cause)
