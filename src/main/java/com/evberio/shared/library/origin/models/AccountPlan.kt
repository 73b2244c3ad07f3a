/*
 * Describes an account plan that is read from and written to JSON: two names, three feature flags
 * and an optional project limit that defaults to null.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPlan(
    @Json(name = "short_name")  val shortName: String,
    @Json(name = "proper_name") val properName: String,
    @Json(name = "teams") val teams: Boolean,
    @Json(name = "clients") val clients: Boolean,
    @Json(name = "templates") val templates: Boolean,
    @Json(name = "project_limit") val projectLimit: Int? = null
)
