/*
 * Holds a fuller person record: the same id, name, type, avatar and update time, plus profile
 * text, role and availability flags, and optional nested company and out-of-office objects, all
 * mapped to JSON keys through Moshi annotations. Only id, name and updated_at lack defaults, so a
 * parsed payload must carry them; absent flags become false and absent objects null.
 */
package com.evberio.shared.library.origin.models

import unnamed.ProfileStatus as PersonableType
import unnamed.RichAvatar
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonUserRichAvatar(
    @Json(name = "id") override val id: String,
    @Json(name = "name") override val name: String,
    @Json(name = "personable_type") val type: PersonableType? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "time_zone") val timeZone: String? = null,
    @Json(name = "client") val isClient: Boolean = false,
    @Json(name = "admin") val isAdmin: Boolean = false,
    @Json(name = "owner") val isOwner: Boolean = false,
    @Json(name = "pingable") val pingable: Boolean = false,
    @Json(name = "out_of_office_editable") val outOfOfficeEditable: Boolean = false,
    @Json(name = "company") val company: Company? = null,
    @Json(name = "out_of_office") val outOfOffice: OutOfOffice? = null
) : RichAvatar {
    override fun lastUpdated(): String = updatedAt
    override fun avatarImageUrl(): String? = avatarUrl
}
