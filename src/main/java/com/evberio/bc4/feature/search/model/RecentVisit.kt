/*
 * Describes one recently visited item: url, title and type are required, and bucketName may be
 * null or absent.
 */
package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.origin.models.ItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentVisit(
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String,
    @Json(name = "bucket_name") val bucketName: String?,
    @Json(name = "type") val type: ItemType
)
