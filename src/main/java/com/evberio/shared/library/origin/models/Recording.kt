/*
 * Models a recording read from JSON, mapping snake_case keys to properties; @JsonClass asks Moshi
 * codegen to generate the adapter. Non-null properties such as id, creator and title must appear
 * in the JSON, while visible_to_clients falls back to false when absent.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recording (
    @Json(name = "id") val id: Long,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "bookmark_url") val bookmarkUrl: String?,
    @Json(name = "bucket") val bucket: Bucket?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "creator") val creator: Person,
    @Json(name = "name") val name: String?,
    @Json(name = "parent") val parent: RecordingParent?,
    @Json(name = "subscription_url") val subscriptionUrl: String?,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
    @Json(name = "visible_to_clients") val visibleToClients: Boolean = false,
    @Json(name = "updated_at") val updatedAt: String?
)
