/*
 * Gson body holding a sig string plus client_id, which defaults to OAuthCredentials' accessToken.
 */
package com.evberio.bc3.models.launchpad

import unnamed.OAuthCredentials
import com.google.gson.annotations.SerializedName

data class AuthSignedCredentials(
    @SerializedName("client_id")
    val clientId: String = OAuthCredentials().accessToken,
    @SerializedName("sig") val sig: String
)
