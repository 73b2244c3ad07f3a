/*
 * An Error subclass that carries a tag string as its message and requires a cause.
 */
package unnamed

class ChainedError(tag: String, cause: Throwable) : Error(tag, cause)
