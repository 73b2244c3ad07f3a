package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to hidden badge counts and state ON.
 */
@JsonClass(generateAdapter = true)
data class NotificationSettings(
    @Json(name = "hide_badge_counts") val badgeCountsHidden: Boolean = true,
    @Json(name = "state") val state: NotificationState = NotificationState.ON
)
