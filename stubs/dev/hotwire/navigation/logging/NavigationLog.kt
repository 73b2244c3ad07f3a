// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.logging

import dev.hotwire.core.config.Hotwire

private const val TAG = "Hotwire-Navigation"

internal fun logEvent(event: String, details: String = "") {
    Hotwire.config.logger?.d(TAG) { if (details.isEmpty()) event else "$event: $details" }
}

internal fun logError(event: String, error: Throwable?) {
    Hotwire.config.logger?.e(TAG, error) { event }
}
