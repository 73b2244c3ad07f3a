/*
 * Holds a title, an item type and an app URL read from JSON.
 */
package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.origin.models.ItemType
import com.evberio.shared.library.origin.models.UnknownType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing type becomes UnknownType("null"), while a missing title or app_url makes parsing
 * throw.
 */
@JsonClass(generateAdapter = true)
data class SearchParent(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: ItemType = UnknownType("null"),
    @Json(name = "app_url") val appUrl: String
)
