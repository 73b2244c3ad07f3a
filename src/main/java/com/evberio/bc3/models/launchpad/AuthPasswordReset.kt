package com.evberio.bc3.models.launchpad

import unnamed.OAuthCredentials
import com.google.gson.annotations.SerializedName

/**
 * Password reset request body, keyed by email_address; client_id comes from OAuthCredentials.
 */
data class AuthPasswordReset(
    @SerializedName("email_address") val emailAddress: String,
    @SerializedName("client_id") val clientId: String = OAuthCredentials().accessToken
)
