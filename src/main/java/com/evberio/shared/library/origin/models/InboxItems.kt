/*
 * Groups inbox items into unreads, reads and memories lists, each of which becomes empty when its
 * key is absent from the JSON.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxItems(
  @Json(name = "unreads") val unreads: List<InboxItem> = emptyList(),
  @Json(name = "reads") val reads: List<InboxItem> = emptyList(),
  @Json(name = "memories") val memories: List<InboxItem> = emptyList(),
)
