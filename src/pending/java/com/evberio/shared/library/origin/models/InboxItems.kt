package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * Each missing key yields an empty list rather than a parse failure.
 */
@m_2(generateAdapter = true)
data class InboxItems(
  @j_2(name = "unreads") val unreads: List<InboxItem> = emptyList(),
  @j_2(name = "reads") val reads: List<InboxItem> = emptyList(),
  @j_2(name = "memories") val memories: List<InboxItem> = emptyList(),
)
