/*
 * Models a password reset request carrying an email address and a client ID, both required.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPasswordReset(
    @Json(name = "email_address") val emailAddress: String,
    @Json(name = "client_id") val clientId: String
)
