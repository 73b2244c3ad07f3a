/*
 * Moshi model with two required strings, content and groupOn, the latter under the JSON key
 * group_on.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewAnswer(
    @Json(name = "content") val content: String,
    @Json(name = "group_on") val groupOn: String
)
