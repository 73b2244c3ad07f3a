package com.evberio.bc4.feature.mystuff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for the my stuff counts response.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class MyStuffCounts(
    @Json(name = "assignments_count") @SerialName("assignments_count") val assignmentsCount: Int = 0,
    @Json(name = "drafts_count") @SerialName("drafts_count") val draftsCount: Int = 0,
    @Json(name = "bookmarks_count") @SerialName("bookmarks_count") val bookmarksCount: Int = 0,
)
