package unnamed

/**
 * A failure reported by the server's API; SentryInitializer does not report it.
 */
open class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
