/*
 * Checked exception requiring both a message and a non-null cause.
 */
package unnamed

class ExceptionWithCause(message: String, cause: Throwable) : Exception(message, cause)
