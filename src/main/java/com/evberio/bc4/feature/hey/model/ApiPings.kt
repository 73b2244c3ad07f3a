/*
 * Holds the recent pings, and a missing list defaults to empty.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPings(
    @Json(name = "recents") val recents: List<ApiPing> = emptyList()
)
