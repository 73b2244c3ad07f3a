/*
 * Holds announcement text, a critical flag and an optional creation time kept as a raw string.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json

data class Announcement(
    @Json(name = "content") val content: String,
    @Json(name = "critical") val critical: Boolean,
    @Json(name = "created_at") val createdAt: String?
)
