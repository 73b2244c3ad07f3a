/*
 * Sends sign-in, two-factor, authorization and password-reset requests to an identity server
 * through the shared Ktor client. Each method adds its path segments to the client's configured
 * URL and decodes the JSON reply with body(). The calls share no state but the client.
 */
package unnamed

import com.evberio.bc4.library.auth.model.AuthPasswordReset
import com.evberio.bc4.library.auth.model.AuthResponse
import com.evberio.bc4.library.auth.model.AuthSignedCredentials
import com.evberio.bc4.library.auth.model.AuthStrategy
import com.evberio.bc4.library.auth.model.AuthTwoFactorCredentials
import com.evberio.bc4.library.auth.model.Authorization
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

class AuthRemoteService(val client: HttpClient) {
    /**
     * The sign-in strategies (password, google, passwordless) the identity server offers for a
     * username.
     */
    suspend fun fetchAuthStrategy(username: String): AuthStrategy = this.client.get {
        url {
            appendPathSegments("api", "authentication", "profile.json")
            // The username is sent as a query parameter rather than in a body, so Ktor URL-encodes
            // it.
            parameters.append("username", username)
        }
    }.body()

    suspend fun authenticate(request: AuthSignedCredentials?): AuthResponse = this.client.post {
        method = HttpMethod.Post
        url {
            appendPathSegments("api", "authentication", "token.json")
        }
        // The JSON content type tells the client's serializer how to encode the request model for
        // setBody.
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    suspend fun authorizeWithToken(request: AuthTwoFactorCredentials?): AuthResponse = this.client.post {
        method = HttpMethod.Post
        url {
            // This path has no "api" prefix, unlike the other sign-in calls.
            appendPathSegments("authorization", "token.json")
        }
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body()

    suspend fun fetchAuthorization(): Authorization = this.client.get {
        url {
            // The request is a plain GET with no parameters, so any identity for it must come from
            // how the client is configured.
            appendPathSegments("authorization.json")
        }
    }.body()

    // The response of a password reset is not read.
    suspend fun resetPassword(request: AuthPasswordReset?) {
        // The response is not bound or decoded, so the method returns Unit.
        this.client.post {
            method = HttpMethod.Post
            url {
                appendPathSegments("api", "password_reset.json")
            }
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }
}
