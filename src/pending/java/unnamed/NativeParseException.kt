/*
 * A ParseException subclass that only passes its message to the parent constructor.
 */
package unnamed

class NativeParseException(message: String) : ParseException(message)
