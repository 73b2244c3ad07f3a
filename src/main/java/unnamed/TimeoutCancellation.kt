/*
 * A CancellationException that also records a timeout in milliseconds and skips capturing a stack
 * trace.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutCancellation(
    override val message: String,
    val timeoutMillis: Int
) : CancellationException(message) {

    // Returns this without capturing a stack trace.
    override fun fillInStackTrace(): Throwable {
        return this
    }

    /**
     * Renders as, for example, TimeoutCancellationException(took too long, 500) for message "took
     * too long" and a timeout of 500.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("TimeoutCancellationException")
            .append("(")
            .append(message)
            .append(", ")
            .append(timeoutMillis)
            .append(')')
            .toString()
    }
}
