/*
 * A card table column as Moshi decodes it from JSON, with nested types for its on-hold section and
 * parent; cards themselves are not embedded, only their count and URL.
 */
package com.evberio.bc4.feature.cardtable.model

import com.evberio.shared.library.origin.models.ApiBucket
import com.evberio.shared.library.origin.models.Person
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only color, on_hold, subscribers and description have defaults, so those keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class ApiCardColumn(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: ColumnType,
    @Json(name = "color") val backgroundColor: ColumnColor? = null,
    @Json(name = "cards_count") val cardsCount: Int,
    @Json(name = "cards_url") val cardsUrl: String,
    @Json(name = "comment_count") val commentsCount: Int,
    @Json(name = "on_hold") val onHold: ApiOnHold? = null,
    @Json(name = "url") val url: String,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "subscribers") val subscribers: List<Person> = emptyList(),
    @Json(name = "description") val description: String? = null,
    @Json(name = "bucket") val bucket: ApiBucket,
    @Json(name = "parent") val parent: ApiParent,
    @Json(name = "bookmark_url") val bookmarkUrl: String,
) {
    /**
     * Nested on-hold section, carrying its own card count and cards URL separately from the
     * column's.
     */
    @JsonClass(generateAdapter = true)
    data class ApiOnHold(
        @Json(name = "id") val id: Long,
        @Json(name = "cards_count") val cardsCount: Int,
        @Json(name = "cards_url") val cardsUrl: String
    )

    /**
     * Parent reference; the JSON key title is read into name.
     */
    @JsonClass(generateAdapter = true)
    class ApiParent(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val name: String
    )
}
