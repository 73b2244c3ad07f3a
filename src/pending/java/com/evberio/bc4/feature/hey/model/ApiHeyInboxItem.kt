package com.evberio.bc4.feature.hey.model

import com.evberio.shared.library.origin.models.Person
import k9.o_2
import k9.s_2
import types.ItemType
import types.UnknownType

/**
 * readingUrl is read from the unread_url key and memoryUrl from memory_url. Fields without
 * defaults (id, title, creator, createdAt, readingUrl, appUrl) must be present. The rest fall back
 * when absent, with type becoming UnknownType("null").
 */
@s_2(generateAdapter = true)
data class ApiHeyInboxItem(
    @o_2(name = "id") val id: Long,
    @o_2(name = "readable_sgid") val sgid: String? = null,
    @o_2(name = "title") val title: String,
    @o_2(name = "type") val type: ItemType = UnknownType("null"),
    @o_2(name = "creator") val creator: Person,
    @o_2(name = "bucket_name") val bucket: String? = null,
    @o_2(name = "content_excerpt") val content: String? = null,
    @o_2(name = "section") val section: String? = null,
    @o_2(name = "named") val named: Boolean = false,
    @o_2(name = "participants") val participants: List<Person> = emptyList(),
    @o_2(name = "previewable_attachments") val attachments: List<Attachment> = emptyList(),
    @o_2(name = "created_at") val createdAt: String,
    @o_2(name = "updated_at") val updatedAt: String? = null,
    @o_2(name = "read_at") val readAt: String? = null,
    @o_2(name = "unread_at") val unreadAt: String? = null,
    @o_2(name = "unread_count") val unreadCount: Int = 0,
    @o_2(name = "subscribed") val subscribed: Boolean = false,
    @o_2(name = "image_url") val imageUrl: String? = null,
    @o_2(name = "unread_url") val readingUrl: String,
    @o_2(name = "memory_url") val memoryUrl: String? = null,
    @o_2(name = "subscription_url") val subscriptionUrl: String? = null,
    @o_2(name = "app_url") val appUrl: String
)
