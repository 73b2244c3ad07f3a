/*
 * Login request body that carries a username plus an optional password and Google token, and is
 * serializable by both Moshi and kotlinx.serialization.
 */
package com.evberio.bc4.library.auth.model

import java.lang.System
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthCredentials(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String? = null,
    @Json(name = "google_token") @SerialName("google_token") val googleToken: String? = null,
    // Current Unix time in seconds
    @Json(name = "timestamp") val timestamp: String =
        (System.currentTimeMillis() / 1000).toString()
)
