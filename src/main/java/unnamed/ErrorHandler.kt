package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What a screen does with a failed load (see ErrorHandlerContinuation and ErrorRecovery): I/O
 * failures and other failures are handled apart, and [loading] is set back when one is handled.
 */
interface ErrorHandler {
    val loading: MutableSharedFlow<Boolean>

    suspend fun onIoError(error: IOException)

    suspend fun onError(error: Exception)

    suspend fun handleIoException(error: IOException)

    suspend fun handleException(error: Exception)
}
