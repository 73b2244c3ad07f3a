/*
 * Moshi model of one inbox entry with a generated adapter. The fields with no default (id, title,
 * creator, createdAt, readingUrl and appUrl) must be present, or the adapter fails the parse.
 * Absent optional keys take the defaults shown. A missing "type" becomes UnknownType("null"). The
 * timestamps stay as raw strings and are not parsed here.
 */
package com.evberio.bc4.feature.hey.model

import com.evberio.shared.library.origin.models.Person
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.evberio.shared.library.origin.models.ItemType
import com.evberio.shared.library.origin.models.UnknownType

@JsonClass(generateAdapter = true)
data class ApiHeyInboxItem(
    @Json(name = "id") val id: Long,
    @Json(name = "readable_sgid") val sgid: String? = null,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: ItemType = UnknownType("null"),
    @Json(name = "creator") val creator: Person,
    @Json(name = "bucket_name") val bucket: String? = null,
    @Json(name = "content_excerpt") val content: String? = null,
    @Json(name = "section") val section: String? = null,
    @Json(name = "named") val named: Boolean = false,
    @Json(name = "participants") val participants: List<Person> = emptyList(),
    @Json(name = "previewable_attachments") val attachments: List<Attachment> = emptyList(),
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "read_at") val readAt: String? = null,
    @Json(name = "unread_at") val unreadAt: String? = null,
    @Json(name = "unread_count") val unreadCount: Int = 0,
    @Json(name = "subscribed") val subscribed: Boolean = false,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "unread_url") val readingUrl: String,
    @Json(name = "memory_url") val memoryUrl: String? = null,
    @Json(name = "subscription_url") val subscriptionUrl: String? = null,
    @Json(name = "app_url") val appUrl: String
)
