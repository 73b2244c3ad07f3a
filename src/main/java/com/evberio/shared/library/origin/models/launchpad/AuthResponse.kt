/*
 * Models an authentication reply where every field may be absent.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "error") val error: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "url") val url: String? = null
) {
    /**
     * False for null, empty or whitespace-only tokens, so a blank access_token counts as none.
     */
    fun hasAccessToken(): Boolean = !accessToken.isNullOrBlank()
}
