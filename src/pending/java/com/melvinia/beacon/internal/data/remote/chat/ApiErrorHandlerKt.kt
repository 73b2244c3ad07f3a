/*
 * Unwraps a Retrofit response: a 204 success returns Unit cast to T, any other success returns its
 * body, and a failure or a null body throws ChatApiThrowable built by ApiErrorHandler.
 */
@file:JvmName("ApiErrorHandlerKt")

package com.melvinia.beacon.internal.data.remote.chat

import retrofit2.Response

@Throws(ChatApiThrowable::class)
internal fun <T> Response<T>.getOrThrow(): T {
    if (isSuccessful) {
        if (code() == 204) {
            @Suppress("UNCHECKED_CAST")
            return Unit as T
        }

        this.body()?.let {
            return it
        }
    }

    throw ChatApiThrowable(ApiErrorHandler.parseError(this))
}
