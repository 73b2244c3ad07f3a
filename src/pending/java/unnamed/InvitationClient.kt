package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments

/**
 * Sends invitation requests carrying an "email_address" query parameter.
 */
class InvitationClient(
    val client: HttpClient,
) {
    suspend fun submitInvitation(emailAddress: String) {
        val builder = HttpRequestBuilder()
        val url = builder.url
        url.appendPathSegments("internal", "invitations.json")
        // The address goes in the query string, not the body. The URL builder encodes it, so
        // characters such as "+" and "@" are escaped.
        url.parameters.append("email_address", emailAddress)
        RequestFactory.statement(builder, HttpMethod.b, builder, this.client)
            .execute()
    }

    suspend fun deliverInvitation(emailAddress: String) {
        val builder = HttpRequestBuilder()
        val method = HttpMethod.c
        builder.method = method
        val url = builder.url
        url.appendPathSegments("internal", "invitations", "deliver.json")
        url.parameters.append("email_address", emailAddress)
        builder.method = method
        // The returned response is discarded here; whether a failing status throws depends on the
        // client's configuration.
        HttpStatement(builder, this.client)
            .execute()
    }
}
