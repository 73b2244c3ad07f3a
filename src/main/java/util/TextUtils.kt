package util

import androidx.core.text.HtmlCompat
import unnamed.FileNameSanitizer

/** Text helpers for values that arrive from the server as HTML or URLs. */
object TextUtils {
    /** The first capture group of the first match of [pattern] in [input], or null. */
    @JvmStatic
    fun firstGroup(input: String, pattern: String): String? = FileNameSanitizer.findFirstCaptureGroup(input, pattern)

    /** The text of [html] with its tags dropped and its entities decoded. */
    @JvmStatic
    fun stripTags(html: String): String = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /** [text] with each run of white space made one space, trimmed at both ends. */
    @JvmStatic
    fun normalize(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
