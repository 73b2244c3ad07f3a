package unnamed

import com.evberio.bc4.library.auth.model.AuthCredentials
import io.ktor.client.plugins.ResponseException

/**
 * Signs in with credentials (password or Google token): the credentials are signed with the app's
 * client values and exchanged for a token, which the session keeps. A refusal that asks for a
 * second factor comes back as [CredentialsResult.TwoFactor] with the page to show.
 */
open class ModuleBinding(
    val api: AuthRemoteService,
    val credentials: OAuthCredentials,
    val session: AccountSessionManager,
) {
    private val twoFactorErrors = TwoFactorErrorHandler()

    suspend fun signIn(request: AuthCredentials): CredentialsResult {
        try {
            val response = api.authenticate(credentials.signRequest(request))
            session.setAuthentication(response)
            return CredentialsResult.Authenticated
        } catch (e: ResponseException) {
            if (twoFactorErrors.isTwoFactorRequired(e)) {
                val url = twoFactorErrors.fetchToken(e).url
                if (url != null) {
                    return CredentialsResult.TwoFactor(url)
                }
            }
            throw e
        }
    }
}
