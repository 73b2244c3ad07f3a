/*
 * Holds a SignupPasswordUiState and replaces it when a Failure arrives. fail first asks
 * decodeError for a structured error list from an HTTP error response body. When that list is
 * found, the new state carries it and no mapped error. Otherwise it carries mapError's result and
 * a null list. A task is launched in viewModelScope as soon as the store is built.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ktor.client.plugins.ResponseException
import io.ktor.util.reflect.TypeInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorStateStore(
    val stateStore: StateStore
) : LoginErrorMapper2(SignupPasswordUiState(false, null, null, CreationState.Pending)),
    ServiceLocator {
    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SuspendTask(18, null, this) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun fail(failure: Failure) {
        val list: List<*>? = decodeError(failure.throwable)
        // The swap is retried until compareAndSet succeeds, so a concurrent change is not
        // overwritten. Each new state sets the first flag to false and keeps creation Pending.
        do {
            val state = mutableState
            val current = state.value
            val error = if (list != null) null else mapError(failure)
        } while (!state.compareAndSet(current, SignupPasswordUiState(false, error, list, CreationState.Pending)))
    }

    /**
     * Returns null unless the error is a ktor ResponseException whose body reads as a String that
     * decodes to an ErrorResponse with a non-empty errors list. Each entry is then parsed with
     * CoroutineLauncher.parseItem.
     */
    suspend fun decodeError(error: Throwable): List<*>? {
        if (error !is ResponseException) return null

        // Cancellation is rethrown so coroutine cancellation still propagates. Any other read
        // failure, or a body that is not a String, means no structured errors.
        val result = try {
            val reader = error.response.call
            val payloadType = String::class
            // If typeOf fails, the TypeInfo carries only the class.
            val kotlinType = try {
                typeOf<String>()
            } catch (throwable: Throwable) {
                null
            }
            val payload = reader.bodyNullable(TypeInfo(payloadType, kotlinType))
            if (payload is String) payload else return null
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            return null
        }

        // Decoding or parsing failures also yield null, so fail falls back to mapError.
        return try {
            val errors = (service.decodeFromString(ErrorResponse.serializer(), result) as ErrorResponse).errors
            if (errors.isEmpty()) null else errors.map { CoroutineLauncher.parseItem(it as String) }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            null
        }
    }
}
