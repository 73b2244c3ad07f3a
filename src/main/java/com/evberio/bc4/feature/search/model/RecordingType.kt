/*
 * Maps a filter option from the JSON keys key and value onto id and title for both Moshi and
 * kotlinx.serialization; title is required, and id defaults to null.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RecordingType(
    @Json(name = "key") @SerialName("key") val id: String? = null,
    @Json(name = "value") @SerialName("value") val title: String
)
