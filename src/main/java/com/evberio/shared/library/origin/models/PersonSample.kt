/*
 * Holds a person's id and optional avatar URL, read from the JSON keys id and avatar_url through
 * Moshi.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonSample(
    @Json(name = "id")
    val id: String,
    @Json(name = "avatar_url")
    val avatarUrl: String?
)
