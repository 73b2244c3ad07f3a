package unnamed

import java.io.IOException

/** Forwards a failure to [handler]; variant 0 handles I/O failures, any other variant the rest. */
class ErrorHandlerContinuation(
    private val handler: ErrorHandler,
    private val variant: Byte,
) : suspend (Exception) -> Unit {

    override suspend fun invoke(error: Exception) {
        when (variant.toInt()) {
            // Throws ClassCastException if variant 0 receives an error that is not an IOException.
            0 -> handler.onIoError(error as IOException)
            else -> handler.onError(error)
        }
    }
}
