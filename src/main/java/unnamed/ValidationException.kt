package unnamed

/**
 * Carries only a message; no cause is passed to ApiException.
 */
class ValidationException(
    message: String,
) : ApiException(message)
