package com.evberio.bc4.feature.cardtable.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The kind of a card table column, by its wire name. */
@JsonClass(generateAdapter = false)
enum class ColumnType {
    @Json(name = "Kanban::Triage") Triage,
    @Json(name = "Kanban::NotNowColumn") NotNow,
    @Json(name = "Kanban::DoneColumn") Done,
    @Json(name = "Kanban::Column") Column,
}
