@file:JvmName("FileNameUtils")

package unnamed

import android.net.Uri

/**
 * The file name a URL points at, decoded: its "filename" query parameter, else a percent-encoded
 * filename="…" in it, else its last path segment; null when it has none of them.
 */
fun String.computeFileName(): String? =
    try {
        queryParameter(this, "filename")
            ?: FileNameSanitizer.findFirstCaptureGroup(this, "filename%3D%22(.*)%22")?.let { decodeUrl(it) }
            ?: Uri.parse(this).lastPathSegment?.takeIf { it.isNotBlank() }
    } catch (e: RuntimeException) {
        null
    }

/** The part after the last dot of a file name, or null when there is none. */
fun String.getFileExtension(): String? =
    substringAfterLast('.', "").takeIf { it.isNotEmpty() && !it.contains('/') }

/** The file name of a URL with characters that can't be in a file name replaced by "_". */
val String.sanitizedFilename: String
    get() = (computeFileName() ?: this).replace(Regex("[\\\\/:*?\"<>|]"), "_")

object FileNameSanitizer {
    /** The extension of the file a URL points at (query and fragment ignored), or null. */
    @JvmStatic
    fun fileExtension(url: String): String? = url.computeFileName()?.getFileExtension()

    /** The first capture group of the first match of [pattern] in [input], or null. */
    @JvmStatic
    fun findFirstCaptureGroup(input: String, pattern: String): String? =
        Regex(pattern).find(input)?.groupValues?.getOrNull(1)
}
