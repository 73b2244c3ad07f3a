/*
 * Builds the exception message, appending any non-blank response on its own line.
 */
package unnamed

class DetailedException(
    message: String,
    response: String? = null,
    cause: Exception? = null
) : Exception("$message${response?.takeIf { it.isNotBlank() }?.let { "\n$it" } ?: ""}", cause)
