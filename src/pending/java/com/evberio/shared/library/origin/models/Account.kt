package com.evberio.shared.library.origin.models

import ad.j_2
import ad.m_2

/**
 * Fields with defaults may be absent from the JSON. accountId, name, the four status flags,
 * settings and plan must always be present.
 */
@m_2(generateAdapter = true)
data class Account(
    @j_2(name = "queenbee_id") val accountId: Long,
    @j_2(name = "name") val name: String,
    @j_2(name = "owner_name") val ownerName: String? = null,
    @j_2(name = "trial_ends_on") val trialEndDate: String? = null,
    @j_2(name = "active") val active: Boolean,
    @j_2(name = "trial") val trial: Boolean,
    @j_2(name = "frozen") val frozen: Boolean,
    @j_2(name = "paused") val paused: Boolean,
    @j_2(name = "hidden") val hidden: Boolean = false,
    @j_2(name = "settings") val settings: AccountSettings,
    @j_2(name = "logo") val logo: AccountLogo? = null,
    @j_2(name = "unread_count") val unreadCount: Int = 0,
    @j_2(name = "plan") val plan: AccountPlan,
    @j_2(name = "two_factor_authentication_requirement_satisfied") val enforced2faSatisfied: Boolean = true
)
