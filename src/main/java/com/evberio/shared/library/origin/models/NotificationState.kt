package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "state" of a person's notification settings; "on" is the default the server assumes.
 */
@JsonClass(generateAdapter = false)
enum class NotificationState {
    @Json(name = "on")
    ON,
}
