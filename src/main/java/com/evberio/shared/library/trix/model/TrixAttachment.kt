/*
 * Holds an attachment's identifiers, file name, size, content type and optional presentation,
 * converted to and from JSON by TrixAttachmentJsonAdapter and also marked for
 * kotlinx.serialization.
 */
package com.evberio.shared.library.trix.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
public data class TrixAttachment(
        @Json(name = "sgid")
        val sgid: String,
        @Json(name = "filename")
        val fileName: String,
        @Json(name = "filesize")
        val fileSize: Long,
        @Json(name = "contentType")
        val contentType: String,
        @Json(name = "signedId")
        val signedId: String,
        @Json(name = "data_key")
        val dataKey: String,
        @Json(name = "presentation")
        val presentation: String? = null,
)
