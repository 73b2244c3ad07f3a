/*
 * Sends requests to two internal invitation endpoints through the shared HTTP client, each with
 * the address as the email_address query parameter: submitInvitation uses GET and
 * deliverInvitation uses POST.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.appendPathSegments

/**
 * Sends invitation requests carrying an "email_address" query parameter.
 */
class InvitationClient(
    val client: HttpClient,
) {
    /**
     * The response is discarded, so the caller gets back no status or body.
     */
    suspend fun submitInvitation(emailAddress: String) {
        client.get {
            url {
                appendPathSegments("internal", "invitations.json")
                parameters.append("email_address", emailAddress)
            }
        }
    }

    suspend fun deliverInvitation(emailAddress: String) {
        client.post {
            url {
                appendPathSegments("internal", "invitations", "deliver.json")
                parameters.append("email_address", emailAddress)
            }
        }
    }
}
