package unnamed

/**
 * A load that finished with [data].
 */
data class ContentLoadedEvent(val data: Any?)
