/*
 * Holds one step decoded from JSON: its id, status text, title and a completion flag.
 */
package com.evberio.bc4.feature.cardtable.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStep(
    @Json(name = "id") val id: Long,
    @Json(name = "status") val status: String,
    @Json(name = "title") val title: String,
    @Json(name = "completed") val completed: Boolean
)
