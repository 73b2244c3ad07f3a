/*
 * Models a sign-in request; unless given, timestamp is the Unix time in whole seconds as a decimal
 * string, taken at construction.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthCredentials(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String? = null,
    @Json(name = "google_token") val googleToken: String? = null,
    @Json(name = "timestamp") val timestamp: String = "${System.currentTimeMillis() / 1000}"
)
