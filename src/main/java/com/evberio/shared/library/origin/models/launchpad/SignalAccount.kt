/*
 * Holds one account entry read from JSON, with each property bound to its snake_case key.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignalAccount(
  @Json(name = "product") val product: String,
  @Json(name = "id") val id: Long,
  @Json(name = "name") val name: String,
  @Json(name = "app_href") val appHref: String,
)
