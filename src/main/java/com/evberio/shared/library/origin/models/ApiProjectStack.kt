package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A named stack of buckets
 */
@JsonClass(generateAdapter = true)
data class ApiProjectStack(

    /** The id of the project stack */
    @Json(name = "id") val id: Long,

    /** The name of the project stack */
    @Json(name = "name") val name: String,

    /** Whether this stack has an emoji-only name */
    @Json(name = "is_emoji_only_name") val isEmojiOnlyName: Boolean = false,

    /** The ids of the buckets that belong in this stack */
    @Json(name = "bucket_ids") val bucketIds: List<Long>,

    /** Whether this stack is bookmarked */
    @Json(name = "bookmarked") val pinned: Boolean = false
)
