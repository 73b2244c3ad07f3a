package unnamed

/**
 * A value that is handed out once: the first content() call returns it, every later call null,
 * so an event kept in a replaying flow is acted on only once.
 */
class ContentEvent<out T>(private val value: T) {
    private var handled = false

    @Synchronized
    fun content(): T? {
        if (handled) return null
        handled = true
        return value
    }
}
