/*
 * An IllegalStateException whose message is supplied by the caller.
 */
package unnamed

class IllegalStateWithMessage(
    override val message: String
) : IllegalStateException()
