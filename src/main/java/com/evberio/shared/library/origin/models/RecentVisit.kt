/*
 * Holds one recently visited item mapped from JSON keys; bucket_name is the only field that may be
 * null.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentVisit (
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String,
    @Json(name = "bucket_name") val bucketName: String?,
    @Json(name = "type") val type: String
)
