package unnamed

/**
 * Abstract, so only subclasses can be thrown. str becomes the message.
 */
abstract class ServiceException(
    str: String
) :
    Exception(str)
