package com.evberio.bc4.feature.cardtable.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The colours a card table column can take, by their wire names. */
@JsonClass(generateAdapter = false)
enum class ColumnColor {
    @Json(name = "white") White,
    @Json(name = "yellow") Yellow,
    @Json(name = "orange") Orange,
    @Json(name = "red") Red,
    @Json(name = "pink") Pink,
    @Json(name = "purple") Purple,
    @Json(name = "blue") Blue,
    @Json(name = "green") Green,
    @Json(name = "brown") Brown,
}
