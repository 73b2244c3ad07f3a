/*
 * Moshi model of the inbox split into three lists; any list missing from the JSON becomes empty,
 * and the "memories" key fills dontForgets.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHeyInbox(
    @Json(name = "unreads") val unreads: List<ApiHeyInboxItem> = emptyList(),
    @Json(name = "memories") val dontForgets: List<ApiHeyInboxItem> = emptyList(),
    @Json(name = "reads") val reads: List<ApiHeyInboxItem> = emptyList()
)
