/*
 * Holds a recording's parent as five required strings. The JSON key url fills apiUrl, and app_url
 * fills appUrl.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordingParent(
    @Json(name = "id")
    val id: String,
    @Json(name = "app_url")
    val appUrl: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "url")
    val apiUrl: String
)
