/*
 * Gives a failure a message as an IOException while keeping its original cause.
 */
package unnamed

import java.io.IOException

class PrefsIoException(message: String, cause: Throwable) : IOException(message, cause)
