/*
 * Models a signed request that pairs a client ID with its signature, both required.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthSignedCredentials(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "sig") val sig: String
)
