package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * Both URLs are required and non-null, and neither has a default.
 */
@m_2(generateAdapter = true)
data class AccountLogo(
    @j_2(name = "download_url") val downloadUrl: String,
    @j_2(name = "thumbnail_url") val thumbnailUrl: String
)
