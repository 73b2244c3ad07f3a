package unnamed

/**
 * Carries only a message; no cause is passed to AppException.
 */
class ValidationException(
    message: String,
) : AppException(message)
