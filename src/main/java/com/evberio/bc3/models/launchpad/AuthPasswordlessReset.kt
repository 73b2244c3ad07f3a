/*
 * Gson request body carrying a username, with client_id defaulting to the OAuthCredentials access
 * token.
 */
package com.evberio.bc3.models.launchpad

import unnamed.OAuthCredentials
import com.google.gson.annotations.SerializedName

data class AuthPasswordlessReset(
    @SerializedName("username") var username: String,
    @SerializedName("client_id") val clientId: String = OAuthCredentials().accessToken
)
