package com.evberio.bc4.feature.hey.model

import k9.o_2
import k9.s_2

/**
 * The "memories" key fills dontForgets; any list absent from the payload stays empty.
 */
@s_2(generateAdapter = true)
data class ApiHeyInbox(
    @o_2(name = "unreads") val unreads: List<ApiHeyInboxItem> = emptyList(),
    @o_2(name = "memories") val dontForgets: List<ApiHeyInboxItem> = emptyList(),
    @o_2(name = "reads") val reads: List<ApiHeyInboxItem> = emptyList()
)
