package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * apiUrl is mapped from the JSON key "url", and all five fields are required and non-null.
 */
@m_2(generateAdapter = true)
data class RecordingParent(
    @j_2(name = "id")
    val id: String,
    @j_2(name = "app_url")
    val appUrl: String,
    @j_2(name = "title")
    val title: String,
    @j_2(name = "type")
    val type: String,
    @j_2(name = "url")
    val apiUrl: String
)
