/*
 * Wraps an ErrorApi as a throwable so callers can branch on its HTTP status through predicates;
 * status 0 counts as unknown, matching both fallbacks ApiErrorHandler builds.
 */
package com.melvinia.beacon.internal.data.remote.chat

internal class ChatApiThrowable(val error: ErrorApi) : Throwable() {

    fun isBadRequest(): Boolean = error.status == 400
    fun isUnauthorized(): Boolean = error.status == 401
    fun isForbidden(): Boolean = error.status == 403
    fun isConflict(): Boolean = error.status == 409
    fun isMissing(): Boolean = error.status == 404
    fun isUnprocessableEntityError(): Boolean = error.status == 422
    fun isTooManyRequests(): Boolean = error.status == 429
    fun isServer(): Boolean = error.status == 500
    fun isUnknown(): Boolean = error.status == 0

    override fun toString(): String {
        return "##### $error #####"
    }

}
