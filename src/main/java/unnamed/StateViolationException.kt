/*
 * An IllegalStateException subclass that only passes its message to its superclass.
 */
package unnamed

class StateViolationException(
    message: String,
) : IllegalStateException(message)
