/*
 * Describes a named stack of projects that can be pinned and ordered. The JSON key "bookmarked"
 * feeds the pinned property required by Pinnable. id, name, isEmojiOnlyName and projects are
 * required, while position and pinned default to 0 and false.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Pinnable

@JsonClass(generateAdapter = true)
data class ProjectStack(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "is_emoji_only_name")
    val isEmojiOnlyName: Boolean,
    @Json(name = "position")
    override val position: Int = 0,
    @Json(name = "bookmarked")
    override val pinned: Boolean = false,
    @Json(name = "projects")
    val projects: List<Project>,
) : Pinnable
