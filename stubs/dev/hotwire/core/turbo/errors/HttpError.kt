// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.errors

/** The main page answered with an HTTP error status. */
sealed class HttpError(open val statusCode: Int) : VisitError {
    sealed class ClientError(statusCode: Int) : HttpError(statusCode) {
        data object BadRequest : ClientError(400)

        data object Unauthorized : ClientError(401)

        data object Forbidden : ClientError(403)

        data object NotFound : ClientError(404)

        data object TooManyRequests : ClientError(429)

        data class Other(override val statusCode: Int) : ClientError(statusCode)
    }

    sealed class ServerError(statusCode: Int) : HttpError(statusCode) {
        data object InternalServerError : ServerError(500)

        data object ServiceUnavailable : ServerError(503)

        data class Other(override val statusCode: Int) : ServerError(statusCode)
    }

    /** A status outside 400..599. */
    data class UnknownError(override val statusCode: Int) : HttpError(statusCode)

    companion object {
        /**
         * This stub gives its own objects only to 400, 401, 403, 404, 429, 500 and 503, and sends
         * every other status in 400..599 to Other; the library gives its own objects to many more
         * statuses, such as 405, 422 and 502.
         */
        fun from(statusCode: Int): HttpError = when (statusCode) {
            400 -> ClientError.BadRequest
            401 -> ClientError.Unauthorized
            403 -> ClientError.Forbidden
            404 -> ClientError.NotFound
            429 -> ClientError.TooManyRequests
            in 400..499 -> ClientError.Other(statusCode)
            500 -> ServerError.InternalServerError
            503 -> ServerError.ServiceUnavailable
            in 500..599 -> ServerError.Other(statusCode)
            else -> UnknownError(statusCode)
        }
    }
}
