/*
 * Holds one circle, with its people and unread details, as read from JSON; several fields are
 * nullable, and two have defaults.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults on people and unread_count let those keys be absent from JSON; the adapter passes
 * that absence on through its constructor mask.
 */
@JsonClass(generateAdapter = true)
data class Circle(
    @Json(name = "id")
    val id: Long,
    @Json(name = "app_url")
    val appUrl: String,
    @Json(name = "person")
    val person: Person?,
    @Json(name = "people")
    val people: List<Person> = emptyList(),
    @Json(name = "room_url")
    val roomUrl: String,
    @Json(name = "status")
    val status: String?,
    @Json(name = "text_excerpt")
    val textExcerpt: String?,
    @Json(name = "title")
    val title: String,
    @Json(name = "unread_count")
    val unreadCount: Int = 0,
    @Json(name = "unread_url")
    val unreadUrl: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
)
