package unnamed

import androidx.core.net.ParseException

/**
 * Signals a parse failure. It carries only a message, with no underlying cause attached.
 */
class NativeParseException(message: String) : ParseException(message)
