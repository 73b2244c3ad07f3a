package com.evberio.shared.library.origin.models.launchpad

import ad.j_2
import ad.m_2

/**
 * AuthorizationJsonAdapter reads and writes signalAccounts under the key accounts, so renaming the
 * property leaves the JSON key unchanged.
 */
@m_2(generateAdapter = true)
data class Authorization(
    @j_2(name = "identity")
    val identity: Identity,
    @j_2(name = "accounts")
    val signalAccounts: List<SignalAccount>
)
