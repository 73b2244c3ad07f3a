/*
 * Holds two fixed colour palettes, built once when the object is first used. palette takes the
 * colours that differ between light and dark as arguments and fills in all the rest itself. Every
 * ARGB literal becomes the packed value of a Compose Color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The app's light and dark palettes, which ThemeTokens.ThemeWrapper picks from after the night mode. */
object ThemePalettes {
    private val light: AppColors = palette(
        primary = 0xFF1D6AC9, secondary = 0xFF5C5C5C, background = 0xFFFFFFFF, sheet = 0xFFF6F4F0,
        outline = 0xFFDDDDDD, error = 0xFFD6231E, meta = 0xFF737373, positive = 0xFF228B22,
        onPrimary = 0xFFFFFFFF, onSecondary = 0xFFFFFFFF, onBackground = 0xFF1C1C1C,
    )

    private val dark: AppColors = palette(
        primary = 0xFF6AA5EC, secondary = 0xFFB4B4B4, background = 0xFF1C1C1C, sheet = 0xFF262626,
        outline = 0xFF3D3D3D, error = 0xFFFF6B66, meta = 0xFF9A9A9A, positive = 0xFF5FCB5F,
        onPrimary = 0xFF0C1F33, onSecondary = 0xFF1C1C1C, onBackground = 0xFFEDEDED,
    )

    @JvmStatic
    fun lightTheme(): AppColors = light

    @JvmStatic
    fun darkTheme(): AppColors = dark

    /**
     * All values go to AppColors by position, so their order must match its constructor.
     */
    private fun palette(
        primary: Long, secondary: Long, background: Long, sheet: Long, outline: Long, error: Long,
        meta: Long, positive: Long, onPrimary: Long, onSecondary: Long, onBackground: Long,
    ): AppColors {
        // The Long literal is truncated to its low 32 bits, which Color(Int) reads as 0xAARRGGBB;
        // the Color's packed value is then widened back to Long.
        fun c(argb: Long): Long = Color(argb.toInt()).value.toLong()
        // The first eight values and the three on-colours come from the arguments; every other
        // colour is the same in both palettes.
        return AppColors(
            c(primary), c(secondary), c(background), c(sheet), c(outline), c(error), c(meta), c(positive),
            c(0xFF8A2BE2), c(0xFFF9C846), c(0xFFE8F4E8), c(0xFFFDEDED), c(0xFFFFF4CC),
            c(0xFF3F3F3F), c(0xFF1D6AC9), c(0xFFB05E00),
            c(onPrimary), c(onSecondary), c(onBackground), c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFF1C1C1C),
            c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFF1C6B1C),
            c(0xFF8C8C8C), c(0xFFFFFFFF), c(0xFFF2C94C), c(0xFFF2994A), c(0xFFEB5757), c(0xFFF178B6),
            c(0xFF9B51E0), c(0xFF7B61FF), c(0xFF2F80ED), c(0xFF2DBBC4), c(0xFF27AE60), c(0xFF8D6E63),
            c(0xFFA8D94B),
        )
    }
}
