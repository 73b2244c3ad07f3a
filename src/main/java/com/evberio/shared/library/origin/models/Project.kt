/*
 * Describes a project read from JSON, with defaults for dock, the bookmarked flag, client company
 * and position when those keys are absent. As a ProjectListItem it reports its pinned state from
 * the bookmarked field, and it sorts by name.
 */
package com.evberio.shared.library.origin.models

import unnamed.ProjectListItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Project(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "purpose")
    val purpose: ProjectPurpose,
    @Json(name = "status")
    val status: ProjectStatus,
    @Json(name = "app_url")
    val appUrl: String,
    @Json(name = "bookmark_url")
    val bookmarkUrl: String?,
    @Json(name = "dock")
    val dock: List<DockTool> = emptyList(),
    @Json(name = "bookmarked")
    val pinned: Boolean = false,
    @Json(name = "people")
    val people: ProjectPeople,
    @Json(name = "client_company")
    val clientCompany: ClientCompany? = null,
    @Json(name = "position")
    override val position: Int = -1
) : ProjectListItem, Comparable<Project> {
  override fun isPinned(): Boolean = pinned

  /**
   * Names are trimmed and lowercased with Locale.ROOT before comparing, so " alpha" and "Alpha"
   * compare equal; the id plays no part in the order.
   */
  override fun compareTo(other: Project): Int {
    return name.lowercase(Locale.ROOT).trim()
        .compareTo(other.name.lowercase(Locale.ROOT).trim())
  }
}
