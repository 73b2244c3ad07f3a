/*
 * An Error subclass that holds only a message, with no cause.
 */
package unnamed

class SimpleError(message: String) : Error(message)
