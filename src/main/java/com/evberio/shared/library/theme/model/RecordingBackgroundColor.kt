/*
 * Defines the recording background colors, each with the JSON name Moshi uses and a matching
 * remoteName string, with White as the default.
 */
package com.evberio.shared.library.theme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RecordingBackgroundColor(val remoteName: String) {
    @Json(name = "gray") Gray("gray"),
    @Json(name = "white") White("white"),
    @Json(name = "yellow") Yellow("yellow"),
    @Json(name = "orange") Orange("orange"),
    @Json(name = "red") Red("red"),
    @Json(name = "pink") Pink("pink"),
    @Json(name = "purple") Purple("purple"),
    @Json(name = "blue") Blue("blue"),
    @Json(name = "green") Green("green"),
    @Json(name = "brown") Brown("brown");
    companion object {
        val default = White
    }
}
