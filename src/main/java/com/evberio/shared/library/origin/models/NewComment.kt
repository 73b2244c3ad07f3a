/*
 * Moshi model holding one required, non-null content string.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewComment(
    @Json(name = "content") val content: String
)
