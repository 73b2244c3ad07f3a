package links

import android.net.Uri
import unnamed.FileNameSanitizer

/** Recognises the URLs of chats (circles) among app URLs. */
object ChatUrls {
    /** The circle id of a "/circles/<id>" URL, or null when [url]'s path names no circle. */
    @JvmStatic
    fun match(url: String): Long? {
        val path = Uri.parse(url).path ?: return null
        return FileNameSanitizer.findFirstCaptureGroup(path, "/circles/([0-9]+)")?.toLongOrNull()
    }
}
