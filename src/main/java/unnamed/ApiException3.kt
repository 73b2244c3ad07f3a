package unnamed

/**
 * An ApiException subtype that carries only a message.
 */
class ApiException3(message: String) : ApiException(message)
