package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing throws when bookmarked is missing or null, and skips unknown keys.
 */
@JsonClass(generateAdapter = true)
data class ApiBookmark(
    @Json(name = "bookmarked") val bookmarked: Boolean
)
