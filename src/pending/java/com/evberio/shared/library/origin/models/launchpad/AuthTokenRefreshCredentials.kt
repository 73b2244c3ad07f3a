package com.evberio.shared.library.origin.models.launchpad

import ad.j_2
import ad.m_2

/**
 * All four fields are non-null and have no defaults, so the adapter rejects JSON that lacks any of
 * them.
 */
@m_2(generateAdapter = true)
data class AuthTokenRefreshCredentials(
    @j_2(name = "refresh_token")
    val refreshToken: String,
    @j_2(name = "type")
    val type: String,
    @j_2(name = "client_id")
    val clientId: String,
    @j_2(name = "client_secret")
    val clientSecret: String
)
