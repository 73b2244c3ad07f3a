package unnamed

import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * Passed to every BasecampSdk call: adjusts the request before it is sent and checks the response
 * before its body is decoded.
 */
interface RequestMutator {
    fun mutate(request: HttpRequestBuilder)

    suspend fun validate(response: HttpResponse)

    /**
     * Sends the request as built and accepts only 2xx responses.
     */
    object Default : RequestMutator {
        override fun mutate(request: HttpRequestBuilder) {}

        override suspend fun validate(response: HttpResponse) {
            if (!response.status.isSuccess()) {
                throw ResponseException(response, response.bodyAsText())
            }
        }
    }
}

