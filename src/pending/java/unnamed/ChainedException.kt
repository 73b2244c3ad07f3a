/*
 * Passes an optional message and cause straight to WrappedException.
 */
package unnamed

class ChainedException(message: String?, cause: Throwable?) :
    WrappedException(message, cause)
