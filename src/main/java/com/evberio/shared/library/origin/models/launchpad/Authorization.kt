package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs a user's identity with their list of signal accounts. The Kotlin name signalAccounts is
 * read from and written to the JSON key "accounts".
 */
@JsonClass(generateAdapter = true)
data class Authorization(
    @Json(name = "identity")
    val identity: Identity,
    @Json(name = "accounts")
    val signalAccounts: List<SignalAccount>
)
