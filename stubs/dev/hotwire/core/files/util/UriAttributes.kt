// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.files.util

/** What a content resolver reports about a URI. */
data class UriAttributes(
    val fileName: String,
    val mimeType: String?,
)
