/*
 * Declares an exception type that carries only a message string.
 */
package unnamed

class ApiException2(message: String) : Exception(message)
