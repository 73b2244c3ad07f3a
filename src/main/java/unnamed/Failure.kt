package unnamed

/**
 * A failed load or action, carrying the exception that caused it.
 */
interface Failure {
    val throwable: Throwable
}
