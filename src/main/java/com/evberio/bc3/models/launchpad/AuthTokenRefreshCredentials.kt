/*
 * Gson body for a token refresh: type defaults to "refresh", client_id to OAuthCredentials'
 * accessToken and client_secret to its refreshToken.
 */
package com.evberio.bc3.models.launchpad

import unnamed.OAuthCredentials
import com.google.gson.annotations.SerializedName

data class AuthTokenRefreshCredentials(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("type") val type: String = "refresh",
    @SerializedName("client_id") val clientId: String = OAuthCredentials().accessToken,
    @SerializedName("client_secret") val clientSecret: String = OAuthCredentials().refreshToken
)
