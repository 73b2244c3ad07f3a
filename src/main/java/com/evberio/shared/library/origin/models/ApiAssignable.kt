/*
 * Holds one decoded JSON object, with an ApiBucket nested under the bucket key.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The dates stay raw strings and may be null, while a missing non-null key makes the generated
 * adapter fail.
 */
@JsonClass(generateAdapter = true)
data class ApiAssignable(
    @Json(name = "id") val id: Long,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "type") val type: ApiAssignableType,
    @Json(name = "content") val content: String,
    @Json(name = "starts_on") val startsOn: String?,
    @Json(name = "due_on") val dueOn: String?,
    @Json(name = "bucket") val bucket: ApiBucket,
    @Json(name = "completed") val isCompleted: Boolean
)
