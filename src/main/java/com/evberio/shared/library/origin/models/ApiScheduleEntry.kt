/*
 * Holds one schedule entry decoded by Moshi, with each property mapped to the snake_case key in
 * its annotation; all properties are non-null and none has a default.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScheduleEntry(
    @Json(name = "id") val id: Long,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "all_day") val isAllDay: Boolean,
    @Json(name = "starts_at") val startsAt: String,
    @Json(name = "ends_at") val endsAt: String,
    @Json(name = "bucket") val bucket: ApiBucket
)
