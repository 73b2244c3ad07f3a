/*
 * Moshi model of four integer counts, each 0 when its JSON key is absent, so {} gives all zeros.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyStuffCounts(
    @Json(name = "assignments_count") val assignmentsCount: Int = 0,
    @Json(name = "assignings_count") val assigningsCount: Int = 0,
    @Json(name = "drafts_count") val draftsCount: Int = 0,
    @Json(name = "bookmarks_count") val bookmarksCount: Int = 0
)
