/*
 * Passes an I/O or general exception to the matching handler method, then emits false on the
 * handler's loading flow.
 */
package unnamed

import java.io.IOException

class ErrorRecovery(private val handler: ErrorHandler) {

    suspend fun onIoException(error: IOException) {
        handler.handleIoException(error)
        handler.loading.emit(false)
    }

    suspend fun onException(error: Exception) {
        handler.handleException(error)
        handler.loading.emit(false)
    }
}
