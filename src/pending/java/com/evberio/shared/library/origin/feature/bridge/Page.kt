package com.evberio.shared.library.origin.feature.bridge

import ad.j_2
import ad.m_2

/**
 * url is the only property with neither a default nor a nullable type, so it is required. An
 * absent chatSupportsRichText becomes false, but an explicit null stays null.
 */
@m_2(generateAdapter = true)
data class Page(
    @j_2(name = "accountName") val accountName: String?,
    @j_2(name = "actions") val actions: List<BridgeAction> = emptyList(),
    @j_2(name = "actionsFooter") val actionsFooter: BridgeActionsFooter?,
    @j_2(name = "bucketName") val bucketName: String?,
    @j_2(name = "chatSupportsRichText") val chatSupportsRichText: Boolean? = false,
    @j_2(name = "recordingTitle") val recordingTitle: String?,
    @j_2(name = "recordingType") val recordingType: String?,
    @j_2(name = "recordingIsDocked") val recordingIsDocked: Boolean = false,
    @j_2(name = "title") val title: String?,
    @j_2(name = "toolTitle") val toolTitle: String?,
    @j_2(name = "toolUrl") val toolUrl: String?,
    @j_2(name = "excludeFromRecentHistory") val excludeFromRecentHistory: Boolean = false,
    @j_2(name = "url") val url: String
)
