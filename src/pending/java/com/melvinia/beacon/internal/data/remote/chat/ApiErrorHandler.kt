/*
 * Turns a Retrofit response into an ErrorApi, preferring the parsed JSON error body when it passes
 * isValid, then the HTTP code and message, and a fixed status-0 error when there is no response.
 */
package com.melvinia.beacon.internal.data.remote.chat

import json.JsonParserProvider
import retrofit2.Response
import timber.log.Timber

internal object ApiErrorHandler {

    private val unknownErrorApi = ErrorApi(
        status = 0,
        title = "Unknown error"
    )

    private val invalidErrorApi = ErrorApi(status = 0, title = null)

    private val parser = JsonParserProvider.create(ErrorApi::class.java)

    fun parseError(response: Response<*>?): ErrorApi {
        if (response != null) {
            try {
                // A missing body parses as an empty object, and a null result becomes
                // invalidErrorApi so the fallback below applies.
                val parsedError = parser.fromJson(response.errorBody()?.string() ?: "{}")
                    ?: invalidErrorApi
                if (parsedError.isValid()) {
                    return parsedError
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Error parsing the Api Error")
            }
            // Fall back to the HTTP status and message of the raw response
            return ErrorApi(
                response.code(),
                response.message(),
            )
        }
        return unknownErrorApi
    }

}
