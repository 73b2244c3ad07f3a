package com.evberio.shared.library.origin.models.launchpad

import ad.j_2
import ad.m_2

/**
 * Only emailAddress is non-null. authTokenResponse has no default, so every caller must pass it,
 * even as null.
 */
@m_2(generateAdapter = true)
data class Identity(
    @j_2(name = "email_address")
    val emailAddress: String,
    @j_2(name = "first_name")
    val firstName: String? = null,
    @j_2(name = "last_name")
    val lastName: String? = null,
    @j_2(name = "oauth2")
    val authTokenResponse: AuthResponse?
)
