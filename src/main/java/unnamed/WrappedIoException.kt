/*
 * IOException whose cause-only constructor reuses the cause's message, or null when there is no
 * cause.
 */
package unnamed

import java.io.IOException

open class WrappedIoException : IOException {
    constructor(cause: Throwable?) : super(cause?.message, cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
