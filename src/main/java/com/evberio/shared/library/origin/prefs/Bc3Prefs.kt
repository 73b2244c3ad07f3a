/*
 * Moshi data classes mirror the JSON for accounts, sign-in identities, auth tokens, devices and
 * people. Each one asks Moshi to generate its adapter at build time. Bc3Account nests the
 * settings, logo and plan classes, and Bc3Identity nests the token response under "oauth2". With
 * generated adapters, a key missing from the JSON falls back to the property's Kotlin default.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bc3Prefs has no members of its own and only groups the nested classes under one name.
 */
class Bc3Prefs {
    @JsonClass(generateAdapter = true)
    data class Bc3Account(
        @Json(name = "queenbee_id") val accountId: String? = null,
        @Json(name = "name") val name: String = "",
        @Json(name = "trial_ends_on") val trialEndDate: String? = null,
        @Json(name = "active") val active: Boolean = true,
        @Json(name = "trial") val trial: Boolean = false,
        @Json(name = "frozen") val frozen: Boolean = false,
        @Json(name = "paused") val paused: Boolean = false,
        @Json(name = "settings") val settings: Bc3AccountSettings = Bc3AccountSettings(),
        @Json(name = "logo") val logo: Bc3AccountLogo = Bc3AccountLogo(),
        @Json(name = "unread_count") val unreadCount: Int = 0,
        @Json(name = "plan") val plan: Bc3AccountPlan = Bc3AccountPlan(),
    )

    /**
     * When the account JSON has no "logo" key, both URLs end up null.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3AccountLogo(
        @Json(name = "download_url") val downloadUrl: String? = null,
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    )

    /**
     * teams, clients and templates default to true, so an absent key reads as the feature being
     * on. projectLimit stays null when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3AccountPlan(
        @Json(name = "short_name") val shortName: String? = null,
        @Json(name = "proper_name") val properName: String? = null,
        @Json(name = "teams") val teams: Boolean = true,
        @Json(name = "clients") val clients: Boolean = true,
        @Json(name = "templates") val templates: Boolean = true,
        @Json(name = "project_limit") val projectLimit: Int? = null,
    )

    /**
     * All three flags default to true, so an empty "settings" object enables company HQ, teams and
     * projects.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3AccountSettings(
        @Json(name = "company_hq_enabled") val companyHQEnabled: Boolean = true,
        @Json(name = "teams_enabled") val teamsEnabled: Boolean = true,
        @Json(name = "projects_enabled") val projectsEnabled: Boolean = true,
    )

    /**
     * Every field is nullable, so one class can hold either a token pair or an error with status
     * and url. Callers must check which fields are set.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3AuthTokenResponse(
        @Json(name = "access_token") val accessToken: String? = null,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "error") val error: String? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "url") val url: String? = null,
    )

    /**
     * "accountId" and "appVersion" use camelCase keys, unlike the snake_case keys elsewhere.
     * appVersion is 0 when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3Device(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "token") val token: String? = null,
        @Json(name = "platform") val platform: String? = null,
        @Json(name = "uuid") val uuid: String? = null,
        @Json(name = "accountId") val accountId: String? = null,
        @Json(name = "appVersion") val appVersion: Int = 0,
    )

    /**
     * The token response sits under the "oauth2" key and is null when that key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3Identity(
        @Json(name = "email_address") val emailAddress: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "oauth2") val authTokenResponse: Bc3AuthTokenResponse? = null,
    )

    /**
     * avatarKind defaults to an empty string rather than null. "personable_type" maps to
     * personType, and client, admin and owner default to false.
     */
    @JsonClass(generateAdapter = true)
    data class Bc3Person(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "email_address") val emailAddress: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "avatar_kind") val avatarKind: String = "",
        @Json(name = "title") val title: String? = null,
        @Json(name = "bio") val bio: String? = null,
        @Json(name = "personable_type") val personType: String? = null,
        @Json(name = "client") val client: Boolean = false,
        @Json(name = "admin") val admin: Boolean = false,
        @Json(name = "owner") val owner: Boolean = false,
        @Json(name = "time_zone") val timeZone: String? = null,
        @Json(name = "updated_at") val updatedAt: String? = null,
        @Json(name = "attachable_sgid") val attachableSgid: String? = null,
        @Json(name = "accountId") val accountId: String? = null,
    )
}
