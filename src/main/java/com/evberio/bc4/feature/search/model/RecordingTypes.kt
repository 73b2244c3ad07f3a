/*
 * Wraps the list of recording types found under the recording_search_types JSON key.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class RecordingTypes(
    @Json(name = "recording_search_types")
    val recordingTypes: List<RecordingType> = emptyList()
)
