package unnamed

/**
 * Abstract, so only subclasses can be thrown. message becomes the message.
 */
abstract class ServiceException(
    message: String
) :
    Exception(message)
