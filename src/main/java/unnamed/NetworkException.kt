package unnamed

/**
 * A failure to reach the server; SentryInitializer does not report it.
 */
open class NetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
