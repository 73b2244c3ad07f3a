/*
 * Holds a bucket's numeric id and name, decoded by Moshi and nested in ApiAssignable.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBucket(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
