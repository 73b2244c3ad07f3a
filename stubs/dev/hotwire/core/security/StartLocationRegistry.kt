// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.security

/** The origins of the navigators' start locations. */
object StartLocationRegistry {
    private val origins = mutableSetOf<Origin>()

    @Synchronized
    fun register(location: String) {
        Origin.from(location)?.let { origins.add(it) }
    }

    @Synchronized
    fun contains(origin: Origin): Boolean = origin in origins
}
