/*
 * Holds one bridge page as read from JSON, where url is the only property that must be present and
 * non-null.
 */
package com.evberio.shared.library.origin.feature.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent actions, chatSupportsRichText, recordingIsDocked and excludeFromRecentHistory take the
 * defaults declared here; the other nullable properties have none, so PageJsonAdapter passes null
 * for them when absent.
 */
@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "accountName") val accountName: String?,
    @Json(name = "actions") val actions: List<BridgeAction> = emptyList(),
    @Json(name = "actionsFooter") val actionsFooter: BridgeActionsFooter?,
    @Json(name = "bucketName") val bucketName: String?,
    @Json(name = "chatSupportsRichText") val chatSupportsRichText: Boolean? = false,
    @Json(name = "recordingTitle") val recordingTitle: String?,
    @Json(name = "recordingType") val recordingType: String?,
    @Json(name = "recordingIsDocked") val recordingIsDocked: Boolean = false,
    @Json(name = "title") val title: String?,
    @Json(name = "toolTitle") val toolTitle: String?,
    @Json(name = "toolUrl") val toolUrl: String?,
    @Json(name = "excludeFromRecentHistory") val excludeFromRecentHistory: Boolean = false,
    @Json(name = "url") val url: String
)
