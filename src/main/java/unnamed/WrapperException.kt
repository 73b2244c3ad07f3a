/*
 * WrappedIoException subtype with message-and-cause and cause-only constructors delegating to
 * super.
 */
package unnamed

class WrapperException : WrappedIoException {
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
