/*
 * Holds a card table decoded from JSON, with its lists, bucket and two URLs.
 */
package com.evberio.bc4.feature.cardtable.model

import com.evberio.shared.library.origin.models.ApiBucket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; the JSON key "lists" fills columns.
 */
@JsonClass(generateAdapter = true)
data class ApiCardTable(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "lists") val columns: List<ApiCardColumn>,
    @Json(name = "url") val url: String,
    @Json(name = "bucket") val bucket: ApiBucket,
    @Json(name = "bookmark_url") val bookmarkUrl: String
)
