package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * An absent "recording_search_types" key yields an empty list, but an explicit null is rejected by
 * the adapter.
 */
@m_2(generateAdapter = true)
data class SearchMetadata(
    @j_2(name = "recording_search_types")
    val recordingTypes: List<SearchMetadataPair> = emptyList()
)
