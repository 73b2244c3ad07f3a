/*
 * Holds three on/off account settings for company HQ, teams and projects, each required in JSON
 * under its snake_case key.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettings(
    @Json(name = "company_hq_enabled") val companyHQEnabled: Boolean,
    @Json(name = "teams_enabled") val teamsEnabled: Boolean,
    @Json(name = "projects_enabled") val projectsEnabled: Boolean
)
