/*
 * Signed request body made of a required client id and signature string, with client_id as the
 * snake_case key.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthSignedCredentials(
    @Json(name= "client_id") @SerialName("client_id") val clientId: String,
    @Json(name= "sig") val sig: String
)
