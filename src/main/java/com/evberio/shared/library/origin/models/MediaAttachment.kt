/*
 * Describes downloadable media. Only downloadUrl is required, while previewUrl and caption default
 * to null when absent.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAttachment(
    @Json(name = "download_url")
    val downloadUrl: String,
    @Json(name = "preview_url")
    val previewUrl: String? = null,
    @Json(name = "caption")
    val caption: String? = null,
)
