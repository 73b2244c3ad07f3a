/*
 * Wraps a single required string read from the JSON key content.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyContent(
    @Json(name = "content")
    val content: String
)
