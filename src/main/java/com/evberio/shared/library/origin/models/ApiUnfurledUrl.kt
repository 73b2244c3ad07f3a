/*
 * Holds a required url taken from the JSON key app_url, not url, plus optional title, name and
 * bucket.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUnfurledUrl(
    @Json(name = "title")
    val title: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "app_url")
    val url: String,
    @Json(name = "bucket")
    val bucket: ApiBucket?,
)
