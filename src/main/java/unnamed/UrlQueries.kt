@file:JvmName("UrlQueries")

package unnamed

import android.net.Uri

/**
 * The decoded value of the query parameter [name] of [url], or null when it has none.
 * Uri.getQueryParameter throws UnsupportedOperationException for a URI that is not
 * hierarchical, such as "mailto:x".
 */
fun queryParameter(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)
