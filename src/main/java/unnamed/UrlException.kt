package unnamed

/**
 * Base class for URL-related exceptions.
 */
abstract class UrlException(message: String) : Exception(message) {

    /**
     * Exception thrown when a URL string has no host.
     */
    class NoHostException : UrlException("URL has no host")

    /**
     * Exception thrown with a custom message.
     */
    class MessageException(message: String) : UrlException(message)
}
