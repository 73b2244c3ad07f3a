/*
 * Describes the creator of a search result; all three strings are required and non-null, and
 * updatedAt also satisfies HasUpdatedAt.
 */
package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.model.HasUpdatedAt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Creator(
    @Json(name = "avatar_url") val avatarUrl: String,
    @Json(name = "name") val name: String,
    @Json(name = "updated_at") override val updatedAt: String
) : HasUpdatedAt
