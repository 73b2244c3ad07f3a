package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

/**
 * Sign-up on the app server: a new account for a signed-in identity (an existing customer), or a
 * new customer with identity and account.
 */
class SignupApi(val client: HttpClient) {
    suspend fun signUp(companyName: String): SignupResponse = client.post {
        url {
            appendPathSegments("internal", "signup.json")
        }
        contentType(ContentType.Application.Json)
        setBody(SignupRequest2(companyName))
    }.body()

    /**
     * Creates a new customer: an identity and its first account. The response's identity carries
     * the token of the new session.
     */
    suspend fun signUpNewCustomer(
        oauthClientId: String,
        emailAddress: String,
        consentGranted: Boolean,
        password: String,
        fullName: String,
        companyName: String,
    ): SignupResponse = client.post {
        url {
            appendPathSegments("internal", "signup.json")
        }
        contentType(ContentType.Application.Json)
        setBody(SignupRequest(oauthClientId, emailAddress, consentGranted, password, fullName, companyName))
    }.body()
}
