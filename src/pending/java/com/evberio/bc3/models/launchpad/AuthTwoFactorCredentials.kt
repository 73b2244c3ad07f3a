package com.evberio.bc3.models.launchpad

import com.evberio.bc3.helpers.AuthDefaults
import com.google.gson.annotations.SerializedName

/**
 * Exchanges a two-factor code using type "web_server". client_id and client_secret come from
 * AuthDefaults unless passed.
 */
data class AuthTwoFactorCredentials(
    @SerializedName("code") val code: String,
    @SerializedName("redirect_uri") val redirectUri: String = "exampleapp://auth",
    @SerializedName("type") val type: String = "web_server",
    @SerializedName("client_id") val clientId: String = AuthDefaults.clientId(),
    @SerializedName("client_secret") val clientSecret: String = AuthDefaults.clientSecret()
)
