/*
 * Six accent choices, each bundling a style resource as its id, a label string, a primary color
 * resource and a lowercase web identifier. Moshi maps the constants by their capitalised @Json
 * names. The companion resolves a web identifier back to an accent and falls back to Default for
 * anything unrecognised.
 */
package com.evberio.shared.library.origin.feature.settings.theme

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.evberio.shared.library.origin.R.color
import com.evberio.shared.library.origin.R.string
import com.evberio.shared.library.origin.R.style
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ThemeAccent(
    val id: Int,
    @StringRes val nameRes: Int,
    @ColorRes val colorRes: Int,
    val webId: String,
) {
    /**
     * The id slot takes a style resource reference, not a small fixed number like Theme's ids.
     */
    @Json(name = "Default") Default(
        style.MyTheme_DayNight,
        string.settings_theme_accent_default,
        color.theme_accent_default_primary,
        "default"
    ),
    @Json(name = "Purple") Purple(
        style.MyTheme_DayNight_Purple,
        string.settings_theme_accent_purple,
        color.theme_accent_purple_primary,
        "purple"
    ),
    @Json(name = "Blue") Blue(
        style.MyTheme_DayNight_Blue,
        string.settings_theme_accent_blue,
        color.theme_accent_blue_primary,
        "blue"
    ),
    @Json(name = "Green") Green(
        style.MyTheme_DayNight_Green,
        string.settings_theme_accent_green,
        color.theme_accent_green_primary,
        "green"
    ),
    @Json(name = "Red") Red(
        style.MyTheme_DayNight_Red,
        string.settings_theme_accent_red,
        color.theme_accent_red_primary,
        "red"
    ),
    @Json(name = "Charcoal") Charcoal(
        style.MyTheme_DayNight_Charcoal,
        string.settings_theme_accent_charcoal,
        color.theme_accent_charcoal_primary,
        "charcoal"
    );
    companion object {
        /**
         * Linear scan over all constants comparing webId exactly. "red" gives Red, but "Red" or
         * "orange" match nothing and return Default.
         */
        fun webIdToAccent(webId: String): ThemeAccent =
            values().firstOrNull { it.webId == webId } ?: Default
    }
}
