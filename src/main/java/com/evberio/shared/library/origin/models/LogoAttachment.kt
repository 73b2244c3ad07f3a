/*
 * Carries a single required sgid string read from a flat JSON object.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LogoAttachment(
    @Json(name = "sgid")
    val sgid: String
)
