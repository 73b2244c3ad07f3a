/*
 * Open IllegalArgumentException subtype that takes a message and an optional cause.
 */
package unnamed

open class AppArgumentException : IllegalArgumentException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
