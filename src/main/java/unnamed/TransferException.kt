/*
 * Plain Exception subtype that carries only a message and adds no behaviour.
 */
package unnamed

class TransferException(message: String) : Exception(message)
