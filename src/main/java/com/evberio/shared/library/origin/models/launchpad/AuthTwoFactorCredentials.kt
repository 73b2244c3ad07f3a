package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the five strings of a two-factor code exchange, including the redirect URI, under
 * snake_case JSON names. None is nullable or has a default, so every key is required.
 */
@JsonClass(generateAdapter = true)
data class AuthTwoFactorCredentials(
    @Json(name = "code")
    val code: String,
    @Json(name = "redirect_uri")
    val redirectUri: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "client_secret")
    val clientSecret: String
)
