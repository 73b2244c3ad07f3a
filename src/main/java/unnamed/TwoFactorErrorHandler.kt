/*
 * Decides whether a thrown error is a two-factor challenge. Only a Ktor ResponseException with a
 * 401 status qualifies, and its body must decode as an AuthResponse whose error field equals the
 * two-factor marker. Any decoding failure yields an empty AuthResponse, so an unreadable body
 * counts as not two-factor.
 */
package unnamed

import com.evberio.bc4.library.auth.model.AuthResponse
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.CancellationException

class TwoFactorErrorHandler : KoinComponent {
    suspend fun isTwoFactorRequired(e: Throwable): Boolean {
        if (e !is ResponseException) return false
        if (e.response.status == HttpStatusCode.Unauthorized) {
            val token = fetchToken(e)
            if (token.error == "two_factor_authentication_required") {
                return true
            }
        }
        return false
    }

    suspend fun fetchToken(e: ResponseException): AuthResponse {
        return try {
            val res = e.response.bodyAsText()
            get<Json>().decodeFromString(AuthResponse.serializer(), res)
        } catch (ex: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not treated as a failed
            // decode.
            if (ex is CancellationException) {
                throw ex
            }
            return AuthResponse()
        }
    }

    suspend fun isNotTwoFactor(e: Throwable): Boolean = !isTwoFactorRequired(e)
}
