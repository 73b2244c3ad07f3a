// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.security

import android.net.Uri

/** Scheme, host and port of a URL; toString() gives "scheme://host" or "scheme://host:port". */
data class Origin(val scheme: String, val host: String, val port: Int = -1) {
    override fun toString(): String = if (port == -1) "$scheme://$host" else "$scheme://$host:$port"

    companion object {
        fun from(url: String): Origin? {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase() ?: return null
            val host = uri.host?.lowercase() ?: return null
            return Origin(scheme, host, uri.port)
        }
    }
}
