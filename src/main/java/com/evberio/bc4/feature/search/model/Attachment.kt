/*
 * Holds one attachment of a search result; every property is nullable and defaults to null, so
 * AttachmentJsonAdapter leaves absent keys null and also keeps an explicit JSON null as null.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    @Json(name = "caption") val caption: String? = null,
    @Json(name = "filename") val filename: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "preview_url") val previewUrl: String? = null,
    @Json(name = "download_url") val downloadUrl: String? = null,
    @Json(name = "byte_size") val byteSize: Long? = null
)
