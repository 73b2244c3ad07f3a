/*
 * Holds a bookmark's title, app URL and type, all required strings, read from JSON through Moshi.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProjectBookmark(
    @Json(name = "title")
    val title: String,
    @Json(name = "app_url")
    val appUrl: String,
    @Json(name = "type")
    val type: String
)
