/*
 * An IllegalArgumentException subclass that only carries a caller-supplied message.
 */
package unnamed

class ArgumentFailure(message: String) : IllegalArgumentException(message)
