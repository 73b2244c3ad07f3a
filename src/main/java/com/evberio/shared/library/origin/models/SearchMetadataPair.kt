/*
 * Pairs an optional key string with a required value string, each read from the JSON key of the
 * same name.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMetadataPair(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String
)
