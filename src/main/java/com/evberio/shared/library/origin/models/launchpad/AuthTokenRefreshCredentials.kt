/*
 * Holds the four strings of a token refresh request under snake_case JSON names. None of them is
 * nullable or has a default, so all four are required.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTokenRefreshCredentials(
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "client_secret")
    val clientSecret: String
)
