package com.evberio.shared.library.origin.models.launchpad

import ad.j_2
import ad.m_2

/**
 * All five fields are non-null and have no defaults, so the adapter fails if any key is missing.
 */
@m_2(generateAdapter = true)
data class AuthTwoFactorCredentials(
    @j_2(name = "code")
    val code: String,
    @j_2(name = "redirect_uri")
    val redirectUri: String,
    @j_2(name = "type")
    val type: String,
    @j_2(name = "client_id")
    val clientId: String,
    @j_2(name = "client_secret")
    val clientSecret: String
)
