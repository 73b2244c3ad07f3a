/*
 * Server reply to an authentication call in which every field may be absent; hasAccessToken
 * reports whether a usable access token came back.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "access_token") @SerialName("access_token") val accessToken: String? = null,
    @Json(name = "refresh_token") @SerialName("refresh_token") val refreshToken: String? = null,
    @Json(name = "error") val error: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "url") val url: String? = null
) {
    /**
     * Null, empty and whitespace-only tokens all count as missing.
     */
    fun hasAccessToken() = !accessToken.isNullOrBlank()
}
