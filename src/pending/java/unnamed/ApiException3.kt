package unnamed

/**
 * A BaseApiException subtype that carries only a message.
 */
class ApiException3(message: String) : BaseApiException(message)
