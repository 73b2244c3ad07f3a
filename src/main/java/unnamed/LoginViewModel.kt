package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.library.auth.model.AuthTwoFactorCredentials
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * The second-factor step: the Launchpad page redirects to the app's redirect URI with a code,
 * which is exchanged for the session's token.
 */
class LoginViewModel(
    val api: AuthRemoteService,
    val session: AccountSessionManager,
    val credentials: OAuthCredentials,
    val assetResolver: AssetResolver,
) : ViewModel() {
    /**
     * Sent with the page request and expected back with the code, so a code meant for another
     * request is refused.
     */
    val state: String = UUID.randomUUID().toString()

    val stateFlow = MutableStateFlow(TwoFactorState())

    fun authorize(code: String) {
        val request = AuthTwoFactorCredentials(
            code = code,
            redirectUri = credentials.redirectUri,
            type = credentials.authType,
            clientId = credentials.getAccessToken(),
            clientSecret = credentials.getRefreshToken(),
        )
        viewModelScope.launch {
            stateFlow.update { it.copy(loading = true, error = null) }
            try {
                session.setAuthentication(api.authorizeWithToken(request))
                stateFlow.update { it.copy(loading = false, success = true) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                stateFlow.update { it.copy(loading = false, error = e) }
            }
        }
    }
}

/**
 * Progress of the code exchange.
 */
data class TwoFactorState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val success: Boolean = false,
)
