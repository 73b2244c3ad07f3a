/*
 * Holds a people count and a sample list, which default to zero and empty when the JSON leaves
 * them out.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectPeopleGroup(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "sample")
    val sample: List<PersonSample> = emptyList(),
)
