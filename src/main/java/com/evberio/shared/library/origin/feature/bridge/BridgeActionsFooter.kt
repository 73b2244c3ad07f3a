/*
 * Holds the single required title of a bridge actions footer, read from JSON by Moshi.
 */
package com.evberio.shared.library.origin.feature.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeActionsFooter(
    @Json(name = "title")
    val title: String
)
