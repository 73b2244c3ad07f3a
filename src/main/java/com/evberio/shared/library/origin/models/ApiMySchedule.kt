/*
 * Carries one schedule's entries, recurring occurrences and assignables; none has a default, so
 * each JSON key must be present to decode.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMySchedule(
    @Json(name = "schedule_entries") val scheduleEntries: List<ApiScheduleEntry>,
    @Json(name = "recurring_schedule_entry_occurrences") val recurringScheduleEntries: List<ApiScheduleEntry>,
    @Json(name = "assignables") val assignables: List<ApiAssignable>,
)
