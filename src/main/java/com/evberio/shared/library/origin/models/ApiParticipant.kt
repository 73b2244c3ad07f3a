/*
 * Pairs two required strings, a name and an avatar URL, under the JSON keys name and avatar_url.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParticipant(
    @Json(name = "name")
    val name: String,
    @Json(name = "avatar_url")
    val avatarUrl: String,
)
