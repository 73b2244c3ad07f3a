/*
 * Gson-mapped attachment with mutable preview and download Urls and a caption defaulting to null.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class InboxAttachment(
    @SerializedName("preview_url") var previewUrl: Url,
    @SerializedName("download_url") var downloadUrl: Url,
    @SerializedName("caption") val caption: String? = null
)
