package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * key may be null or absent, but value is required.
 */
@m_2(generateAdapter = true)
data class SearchMetadataPair(
    @j_2(name = "key")
    val key: String?,
    @j_2(name = "value")
    val value: String
)
