@file:JvmName("UrlQueries")

package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException

/**
 * The decoded value of the query parameter [name] of [url], or null when it has none.
 * Uri.getQueryParameter throws UnsupportedOperationException for a URI that is not
 * hierarchical, such as "mailto:x".
 */
fun queryParameter(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)

/** [queryParameter], with a url it can't read counted as having no such parameter; cancellation is rethrown. */
fun queryParameterOrNull(url: String, name: String): String? =
    try {
        queryParameter(url, name)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
