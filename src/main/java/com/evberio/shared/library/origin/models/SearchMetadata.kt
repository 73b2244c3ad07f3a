/*
 * Holds the list of recording search types, which defaults to empty when recording_search_types is
 * missing.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMetadata(
    @Json(name = "recording_search_types")
    val recordingTypes: List<SearchMetadataPair> = emptyList()
)
