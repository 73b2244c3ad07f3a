/*
 * Pairs a required Long id with a required name, each under a JSON key of the same name.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String
)
