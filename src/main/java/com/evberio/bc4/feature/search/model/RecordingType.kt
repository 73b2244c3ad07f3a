package com.evberio.bc4.feature.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id is read from key and may be null. title is read from value and is required.
 */
@JsonClass(generateAdapter = true)
data class RecordingType(
    @Json(name = "key") val id: String?,
    @Json(name = "value") val title: String
)
