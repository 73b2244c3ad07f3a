/*
 * Carries projects, stacks and ordered root bucket ids, each defaulting to an empty list when its
 * JSON key is absent.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHome(
    @Json(name = "projects") val projects: List<ApiProject> = emptyList(),
    @Json(name = "stacks") val stacks: List<ApiProjectStack> = emptyList(),
    @Json(name = "ordered_root_bucket_ids") val pinnedOrderedIds: List<Long> = emptyList()
)
