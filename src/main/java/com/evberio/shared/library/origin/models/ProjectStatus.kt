/*
 * Lists project lifecycle states, each paired with the lowercase JSON string that Moshi reads and
 * writes for it through the @Json names.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ProjectStatus {
    @Json(name = "active")
    Active,
    @Json(name = "drafted")
    Drafted,
    @Json(name = "archived")
    Archived,
    @Json(name = "trashed")
    Trashed,
    @Json(name = "playgrounded")
    Playgrounded,
    @Json(name = "deleted")
    Deleted,
    @Json(name = "importing")
    Importing,
}
