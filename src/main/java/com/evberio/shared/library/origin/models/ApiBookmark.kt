/*
 * Carries a bookmark flag that both Moshi and kotlinx.serialization map to the bookmarked key.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ApiBookmark(
    @Json(name = "bookmarked") @SerialName("bookmarked") val bookmarked: Boolean
)
