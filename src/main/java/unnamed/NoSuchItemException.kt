/*
 * Signals a missing item as a NoSuchElementException carrying the given message.
 */
package unnamed

import java.util.NoSuchElementException

public class NoSuchItemException
    public constructor(message: String) : NoSuchElementException(message)
