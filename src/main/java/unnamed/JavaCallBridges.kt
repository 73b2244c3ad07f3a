package unnamed

import com.evberio.bc4.library.auth.model.AuthResponse
import com.evberio.bc4.library.auth.model.AuthTokenRefreshCredentials
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration

/**
 * Kotlin calls that Java classes cannot name themselves (suspend functions and reified or inline
 * library functions).
 */

/**
 * The token refresh of [AuthInterceptor]: posts the refresh credentials to the identity server's
 * token endpoint and blocks until the new tokens arrive.
 */
fun refreshAuthToken(service: AuthRemoteService, request: AuthTokenRefreshCredentials): AuthResponse = runBlocking {
    service.client.post {
        url {
            appendPathSegments("authorization", "token.json")
        }
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()
}

/** [Duration.inWholeMilliseconds] for Java callers, which hold a Duration as a long. */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
