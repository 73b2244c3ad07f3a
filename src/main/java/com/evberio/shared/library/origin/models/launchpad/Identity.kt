/*
 * Holds a user's profile. email_address is required, while first_name and last_name default to
 * null when absent. The oauth2 value may be null but has no default value.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
    @Json(name = "email_address")
    val emailAddress: String,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "oauth2")
    val authTokenResponse: AuthResponse?
)
