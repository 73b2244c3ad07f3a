/*
 * Model readable by both Moshi and kotlinx.serialization under the same JSON keys; absent keys
 * give hidden badge counts and state ON.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class NotificationSettings(
    @Json(name = "hide_badge_counts") @SerialName("hide_badge_counts") val badgeCountsHidden: Boolean = true,
    @Json(name = "state") @SerialName("state") val state: NotificationState = NotificationState.ON
)
