package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.origin.models.ApiBucket
import com.evberio.shared.library.origin.models.ItemType
import com.evberio.shared.library.origin.models.UnknownType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One search hit. Only creator is required; an absent type becomes UnknownType("null") and every
 * other absent field is null.
 */
@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: ItemType = UnknownType("null"),
    @Json(name = "app_url") val appUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "summary") val summary: String? = null,
    @Json(name = "plain_text_content") val content: String? = null,
    @Json(name = "plain_text_description") val description: String? = null,
    @Json(name = "parent") val parent: SearchParent? = null,
    @Json(name = "category") val messageCategory: MessageCategory? = null,
    @Json(name = "filename") val filename: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    @Json(name = "download_url") val downloadUrl: String? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "preview_url") val previewUrl: String? = null,
    @Json(name = "bookmark_url") val bookmarkUrl: String? = null,
    @Json(name = "creator") val creator: Creator,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "bucket") val bucket: ApiBucket? = null,
    @Json(name = "attachments") val attachments: List<Attachment>? = null,
    @Json(name = "all_day") val allDay: Boolean? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
    @Json(name = "completed") val completed: Boolean? = null,
    @Json(name = "children_count") val childrenCount: Int? = null,
    @Json(name = "byte_size") val byteSize: Long? = null
)
