package unnamed

import androidx.lifecycle.viewModelScope
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The last sign-up step: creates the account with the details of the earlier steps and this
 * password; the new identity's token becomes the session.
 */
class PasswordViewModel(
    val signupApi: SignupApi,
    val credentials: OAuthCredentials,
    val session: AccountSessionManager,
) : LoginErrorMapper2(SignupPasswordUiState(false, null, null, CreationState.Pending)) {

    fun signUp(name: String, email: String, company: String, password: String, optIn: Boolean) {
        viewModelScope.launch {
            updateState { SignupPasswordUiState(true, null, null, CreationState.Pending) }
            try {
                val response = signupApi.signUpNewCustomer(credentials.getAccessToken(), email, optIn, password, name, company)
                val token = response.identity.authTokenResponse
                    ?: error("The sign-up response carries no token")
                session.setAuthentication(token)
                updateState { SignupPasswordUiState(false, null, null, CreationState.Created) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                fail(NetworkFailure(e))
            } catch (e: Exception) {
                fail(GenericFailure(e))
            }
        }
    }

    /**
     * The server's own messages are shown when it lists them; otherwise the generic message.
     */
    suspend fun fail(failure: Failure) {
        val list: List<String>? = decodeError(failure.throwable)
        val error = if (list != null) null else mapError(failure)
        updateState { SignupPasswordUiState(false, error, list, CreationState.Pending) }
    }

    /**
     * Null for any other error type, an unreadable body, bad JSON or an empty error list.
     */
    suspend fun decodeError(error: Throwable): List<String>? {
        if (error !is ResponseException) return null
        return try {
            val errors = Json.parseToJsonElement(error.response.bodyAsText()).jsonObject["errors"]?.jsonArray
                ?.map { it.jsonPrimitive.content }
            if (errors.isNullOrEmpty()) null else errors
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            null
        }
    }

    fun onErrorShown() {
        updateState { SignupPasswordUiState.`copy$default`(it as SignupPasswordUiState, 0) }
    }

    fun onResultShown() {
        updateState { SignupPasswordUiState((it as SignupPasswordUiState).loading, null, null, CreationState.Pending) }
    }
}
