/*
 * Declares an internal IllegalArgumentException subtype that carries only a message string.
 */
package unnamed

internal class InvalidArgumentException(s: String) : IllegalArgumentException(s)
