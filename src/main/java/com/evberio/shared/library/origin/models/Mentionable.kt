/*
 * Moshi model with two required, non-null strings, sgid and name, under matching JSON keys.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mentionable(
    @Json(name = "sgid") val sgid: String,
    @Json(name = "name") val name: String
)
