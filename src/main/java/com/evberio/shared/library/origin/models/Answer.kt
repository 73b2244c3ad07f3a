/*
 * Holds an answer with optional id and content, both defaulting to null, plus required group_on
 * and composer_url strings.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "group_on") val groupOn: String,
    @Json(name = "composer_url") val composerUrl: String
)
