/*
 * Signals overlapping attempts of the named operation, keeping the cause.
 */
package unnamed

class ConcurrentAttemptException(
    method: String,
    cause: Throwable?
) : IllegalStateException("Concurrent $method attempts", cause)
