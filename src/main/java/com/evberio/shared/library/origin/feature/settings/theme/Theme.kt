/*
 * Three display themes, each with a stored integer id and a label string resource. Moshi reads and
 * writes them by their @Json names, not by id.
 */
package com.evberio.shared.library.origin.feature.settings.theme

import androidx.annotation.StringRes
import com.evberio.shared.library.origin.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Theme(
    val id: Int,
    @StringRes val nameRes: Int
) {
    @Json(name = "Light") Light(1, R.string.settings_theme_light),
    @Json(name = "Dark") Dark(2, R.string.settings_theme_dark),
    @Json(name = "SystemDefault") SystemDefault(-1, R.string.settings_theme_system_default);

    companion object {
        /**
         * Only 1 and 2 match a theme; -1, 0 or 7 all give SystemDefault.
         */
        fun idToTheme(id: Int): Theme = when (id) {
            1 -> Light
            2 -> Dark
            else -> SystemDefault
        }
    }
}
