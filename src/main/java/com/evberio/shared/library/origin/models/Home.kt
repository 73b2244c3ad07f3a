/*
 * Wraps a JSON array of HomeItem under items, which defaults to an empty list when the key is
 * absent.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Home(
    @Json(name = "items") val items: List<HomeItem> = listOf()
)
