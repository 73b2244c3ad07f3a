/*
 * Describes a person record parsed from JSON, with snake_case key names given by @Json and a name
 * property supplied to Nameable.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import unnamed.Nameable

/**
 * Five properties are non-null and have no default (id, name, personType, timeZone, updatedAt), so
 * the adapter requires them; avatarUrl has no default but is nullable, and canPing is the only
 * flag that defaults to true.
 */
@JsonClass(generateAdapter = true)
data class Person(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    override val name: String,

    @Json(name = "avatar_url")
    val avatarUrl: String?,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "bio")
    val bio: String? = null,

    @Json(name = "location")
    val location: String? = null,

    @Json(name = "personable_type")
    val personType: String,

    // Role and permissions
    @Json(name = "client")
    val isClient: Boolean = false,

    @Json(name = "admin")
    val isAdmin: Boolean = false,

    @Json(name = "owner")
    val isOwner: Boolean = false,

    @Json(name = "can_manage_projects")
    val canManageProjects: Boolean = false,

    @Json(name = "can_manage_people")
    val canManagePeople: Boolean = false,

    @Json(name = "can_ping")
    val canPing: Boolean = true,

    @Json(name = "time_zone")
    val timeZone: String,

    @Json(name = "updated_at")
    val updatedAt: String,

    @Json(name = "out_of_office")
    val outOfOffice: OutOfOffice? = null

) : Nameable
