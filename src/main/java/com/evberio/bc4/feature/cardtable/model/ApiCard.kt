/*
 * Card data that Moshi decodes from JSON, each property read from the snake_case key in its
 * annotation.
 */
package com.evberio.bc4.feature.cardtable.model

import com.evberio.shared.library.origin.models.Person
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent due_on, comments_count or steps become null, zero or empty; other keys have no default.
 */
@JsonClass(generateAdapter = true)
data class ApiCard(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "creator") val creator: Person,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "assignees") val assignees: List<Person>,
    @Json(name = "due_on") val dueDate: String? = null,
    @Json(name = "comments_count") val commentsCount: Int = 0,
    @Json(name = "steps") val steps: List<ApiStep> = emptyList()
)
