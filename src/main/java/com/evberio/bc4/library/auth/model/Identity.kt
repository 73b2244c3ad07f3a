/*
 * Profile of a signed-in user, with a required email, first and last names that default to null,
 * and an oauth2 token object that may be null but has no default, so it must always be passed.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Identity(
    @Json(name = "email_address") @SerialName("email_address")
    val emailAddress: String,

    @Json(name = "first_name") @SerialName("first_name")
    val firstName: String? = null,

    @Json(name = "last_name") @SerialName("last_name")
    val lastName: String? = null,

    @Json(name = "oauth2") @SerialName("oauth2")
    val authTokenResponse: AuthResponse?,
)
