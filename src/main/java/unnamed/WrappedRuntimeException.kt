package unnamed

/**
 * Keeps the cause for stack traces; catch blocks for Exception handle it.
 */
class WrappedRuntimeException(name: String, cause: Throwable) :
    RuntimeException(name, cause)
