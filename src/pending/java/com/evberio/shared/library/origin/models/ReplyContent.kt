package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * A single required field, so JSON without "content" cannot be parsed into this type.
 */
@m_2(generateAdapter = true)
data class ReplyContent(
    @j_2(name = "content")
    val content: String
)
