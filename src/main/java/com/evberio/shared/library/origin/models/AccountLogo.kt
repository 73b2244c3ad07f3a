/*
 * Holds an account logo's download and thumbnail URLs, both required non-null strings.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountLogo(
    @Json(name = "download_url") val downloadUrl: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: String
)
