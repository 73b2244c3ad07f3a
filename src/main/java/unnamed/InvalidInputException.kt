/*
 * Exception for rejected input, catchable as an IllegalArgumentException and carrying only a
 * message.
 */
package unnamed

class InvalidInputException(message: String) :
    IllegalArgumentException(message)
