/*
 * Subscription state read from JSON: a flag, a count, a URL and the subscribers. No field has a
 * default, so each one is required.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
  @Json(name = "subscribed")
  val subscribed: Boolean,
  @Json(name = "count")
  val count: Int,
  @Json(name = "url")
  val url: String,
  @Json(name = "subscribers")
  val subscribers: List<Person>
)
