package com.evberio.bc3.models.launchpad

import unnamed.OAuthCredentials
import com.google.gson.annotations.SerializedName

/**
 * Exchanges a two-factor code using type "web_server". client_id and client_secret come from
 * OAuthCredentials unless passed.
 */
data class AuthTwoFactorCredentials(
    @SerializedName("code") val code: String,
    @SerializedName("redirect_uri") val redirectUri: String = "exampleapp://auth",
    @SerializedName("type") val type: String = "web_server",
    @SerializedName("client_id") val clientId: String = OAuthCredentials().accessToken,
    @SerializedName("client_secret") val clientSecret: String = OAuthCredentials().refreshToken
)
