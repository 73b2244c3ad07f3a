/*
 * Carries a chat rating's numeric code and optional comments as a Moshi-serialized request body.
 */
package com.melvinia.beacon.internal.data.remote.chat

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
internal data class ChatRatingRequestBodyApi(
    @Json(name = "comments")
    val comments: String?,
    @Json(name = "code")
    val code: Int
)
