/*
 * Wraps the single attachable_sgid value that Moshi reads from or writes to JSON.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAttachment(
    @Json(name = "attachable_sgid") val attachableSgid: String
)
