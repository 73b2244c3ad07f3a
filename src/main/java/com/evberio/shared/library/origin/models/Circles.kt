/*
 * Groups the unread and recent circle lists from the unreads and recents keys, each defaulting to
 * empty.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Circles(
    @Json(name = "unreads")
    val justUnreads: List<Circle> = emptyList(),
    @Json(name = "recents")
    val allRecents: List<Circle> = emptyList(),
)
