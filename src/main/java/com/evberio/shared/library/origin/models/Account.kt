/*
 * Holds one account as decoded from JSON, with each property mapped to a snake_case key through
 * @Json; parameters with default values may be missing from the JSON, while the others must be
 * present.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi look up AccountJsonAdapter, whose mask check depends on which
 * parameters here have defaults.
 */
@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "queenbee_id") val accountId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "owner_name") val ownerName: String? = null,
    @Json(name = "trial_ends_on") val trialEndDate: String? = null,
    @Json(name = "active") val active: Boolean,
    @Json(name = "trial") val trial: Boolean,
    @Json(name = "frozen") val frozen: Boolean,
    @Json(name = "paused") val paused: Boolean,
    @Json(name = "hidden") val hidden: Boolean = false,
    @Json(name = "settings") val settings: AccountSettings,
    @Json(name = "logo") val logo: AccountLogo? = null,
    @Json(name = "unread_count") val unreadCount: Int = 0,
    @Json(name = "plan") val plan: AccountPlan,
    @Json(name = "two_factor_authentication_requirement_satisfied") val enforced2faSatisfied: Boolean = true
)
