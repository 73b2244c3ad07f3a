/*
 * Decodes a group entry from JSON and exposes it as a Selectable, and only its avatar URL may be
 * null.
 */
package com.evberio.shared.library.origin.models

import domain.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGroup(@Json(name = "value") val value: String,
    @Json(name = "name") val name: String,
    @Json(name = "avatar_url") val avatarUrl: String?) : Selectable
