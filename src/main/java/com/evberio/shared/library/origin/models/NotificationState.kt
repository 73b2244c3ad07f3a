package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "state" of a person's notification settings; "on" is the default the server assumes.
 */
@Serializable
@JsonClass(generateAdapter = false)
enum class NotificationState {
    @Json(name = "on") @SerialName("on")
    ON,
}
