/*
 * Summarises a project with its purpose, status, URLs and a mutable pinned flag stored as
 * "bookmarked". The optional fields default to null or false when absent.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProjectSummary(
  @Json(name = "id")
  public val id: Long,
  @Json(name = "name")
  public val name: String,
  @Json(name = "description")
  public val description: String?,
  @Json(name = "purpose")
  public val purpose: ProjectPurpose,
  @Json(name = "status")
  public val status: ProjectStatus,
  @Json(name = "app_url")
  public val appUrl: String,
  @Json(name = "bookmark_url")
  public val bookmarkUrl: String?,
  @Json(name = "bookmarked")
  public var pinned: Boolean = false,
  @Json(name = "client_name")
  public val clientName: String? = null,
  @Json(name = "can_join")
  public val canJoin: Boolean = false,
) : Comparable<ProjectSummary> {
  /**
   * Compares by name after lowercasing and trimming, so case and outer whitespace are ignored. For
   * example, " alpha" sorts before "Beta" because "alpha" is less than "beta".
   */
  override fun compareTo(other: ProjectSummary): Int = name.lowercase().trim().compareTo(other.name.lowercase().trim())
}
