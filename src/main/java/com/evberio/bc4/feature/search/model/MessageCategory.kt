/*
 * Pairs a required name with a required icon string for a message category.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCategory(
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String
)
