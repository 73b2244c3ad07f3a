package unnamed

import androidx.compose.ui.graphics.Color

/** Text of a packed Compose colour, as Color.toString gives it (Java cannot call toString-impl). */
object ColorText {
    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}
