/*
 * Carries a list of id strings, serialized under the JSON key readables; the list has no default,
 * so that key is required.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMarkAllReadRequest(
    @Json(name = "readables")
    val ids: List<String>
)
