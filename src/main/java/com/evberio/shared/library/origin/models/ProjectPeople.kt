/*
 * Groups a project's team and clients, each defaulting to a ProjectPeopleGroup built with no
 * arguments.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectPeople(
    @Json(name = "team")
    val team: ProjectPeopleGroup = ProjectPeopleGroup(),
    @Json(name = "clients")
    val clients: ProjectPeopleGroup = ProjectPeopleGroup()
)
