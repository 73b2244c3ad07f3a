/*
 * Holds one required string, read from the JSON key title but exposed in Kotlin as name.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiParent(
    @Json(name = "title")
    val name: String,
)
