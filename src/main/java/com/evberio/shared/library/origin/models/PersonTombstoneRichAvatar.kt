/*
 * Holds a person's id, name, optional type, optional avatar URL and required update time, mapped
 * to JSON keys for Moshi, and serves the update time and avatar URL through RichAvatar.
 */
package com.evberio.shared.library.origin.models

import unnamed.ProfileStatus as PersonableType
import unnamed.RichAvatar
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonTombstoneRichAvatar(
    @Json(name = "id") override val id: String,
    @Json(name = "name") override val name: String,
    @Json(name = "personable_type") val type: PersonableType? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "updated_at") val updatedAt: String
) : RichAvatar {

    override fun lastUpdated(): String {
        return updatedAt
    }

    override fun avatarImageUrl(): String? {
        return avatarUrl
    }

}
