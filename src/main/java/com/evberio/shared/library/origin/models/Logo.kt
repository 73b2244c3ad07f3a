/*
 * Holds a logo sgid nested one level down in the JSON, under account and then logo_sgid.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Logo(
    @Json(name = "account")
    val sgid: LogoSgid,
) {
    @JsonClass(generateAdapter = true)
    data class LogoSgid(
        @Json(name = "logo_sgid")
        val sgid: String,
    )
}
