/*
 * Request body for completing a two-factor or code-based sign-in, made of five required strings;
 * redirect_uri, client_id and client_secret carry snake_case keys in both serializers, while code
 * and type keep their names.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthTwoFactorCredentials(
    @Json(name = "code")
    val code: String,

    @Json(name = "redirect_uri") @SerialName("redirect_uri")
    val redirectUri: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "client_id") @SerialName("client_id")
    val clientId: String,

    @Json(name = "client_secret") @SerialName("client_secret")
    val clientSecret: String,
)
