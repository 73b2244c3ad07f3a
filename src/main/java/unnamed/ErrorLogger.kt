package unnamed

/**
 * The app's logger: callers ask isLoggable() before they build a message, then log it with a
 * priority, a tag and, optionally, a category.
 */
interface ErrorLogger {
    fun isLoggable(): Boolean

    fun log(priority: LogLevel2, tag: String, message: String, throwable: Throwable?) =
        log(priority, tag, LogCategory.Default, message, throwable)

    fun log(priority: LogLevel2, tag: String, category: LogCategory, message: String, throwable: Throwable?)
}

/**
 * The logger in place until the application installs its own: it takes nothing.
 */
object NoLogger : ErrorLogger {
    override fun isLoggable(): Boolean = false

    override fun log(priority: LogLevel2, tag: String, category: LogCategory, message: String, throwable: Throwable?) {
    }
}
