/*
 * Holds one required URL string. Moshi and kotlinx.serialization both map it to the JSON key
 * composer_url, so either library reads the same payload.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AnswerEntry(
    @Json(name = "composer_url")
    @SerialName("composer_url")
    val composerUrl: String,
)
