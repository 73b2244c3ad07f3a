/*
 * Exception type carrying only a message, as a ServiceException subtype.
 */
package unnamed

class ErrorMessageException(message: String) : ServiceException(message)
