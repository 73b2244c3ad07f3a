/*
 * Describes a file attachment as parsed from JSON, and because every property is nullable and
 * defaults to null, any subset of keys yields a valid instance.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    @Json(name = "caption") val caption: String? = null,

    /** The file name */
    @Json(name = "filename") val filename: String? = null,

    @Json(name = "content_type") val contentType: String? = null,

    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,

    @Json(name = "preview_url") val previewUrl: String? = null,

    @Json(name = "download_url") val downloadUrl: String? = null,

    /** The number of bytes the file takes up */
    @Json(name = "byte_size") val byteSize: Long? = null
)
