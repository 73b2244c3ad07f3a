/*
 * Describes one project as decoded from JSON; the JSON key bookmarked maps to the pinned property.
 * dock, pinned, clientCompany and position have defaults and may be absent, while id, name,
 * purpose, status, appUrl and people have none.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProject(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "purpose") val purpose: ProjectPurpose,
    @Json(name = "status") val status: ProjectStatus,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "bookmark_url") val bookmarkUrl: String?,
    @Json(name = "dock") val dock: List<DockTool> = emptyList(),
    @Json(name = "bookmarked") val pinned: Boolean = false,
    @Json(name = "people") val people: ProjectPeople,
    @Json(name = "client_company") val clientCompany: ClientCompany? = null,
    @Json(name = "position") val position: Int = 0,
)
