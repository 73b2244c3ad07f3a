/*
 * Immutable record of five required JSON properties, with the keys url, app_url and uploads_url
 * mapped onto apiUrl, appUrl and uploadsUrl.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocsAndFiles(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "url") val apiUrl: String,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "uploads_url") val uploadsUrl: String
)
