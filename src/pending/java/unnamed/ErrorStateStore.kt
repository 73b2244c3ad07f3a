package unnamed

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

class ErrorStateStore(
    val stateStore: StateStore
) : LoginErrorMapper2(SignupPasswordUiState(false, null, null, CreationState.Pending)),
    ServiceLocator {
    init {
        CoroutineLauncher.start(
            ViewModelScopes.getViewModelScope(this),
            null,
            null,
            SuspendTask(18, null, this),
            3
        )
    }

    /**
     * Retries until compareAndSet wins, so a concurrent update is not overwritten. The mapped
     * error is used only when decodeError gives no list.
     */
    suspend fun fail(failure: TodoDraft) {
        val list: List<*>? = decodeError(failure.error())
        do {
            val state = mutableState
            val current = state.value
            val error = if (list != null) null else mapError(failure)
        } while (!state.compareAndSet(current, SignupPasswordUiState.create(false, error, list, CreationState.Pending)))
    }

    /**
     * Null for any other error type, an unreadable or non-String body, bad JSON or an empty error
     * list; CancellationException is rethrown so cancellation still propagates.
     */
    suspend fun decodeError(error: Throwable): List<*>? {
        if (error !is BadResponseException) return null

        val result = try {
            val reader = error.response.bodyReader()
            val payloadType = String::class
            val kotlinType = try {
                // If typeOf fails, the read goes ahead with a null Kotlin type.
                typeOf<String>()
            } catch (throwable: Throwable) {
                null
            }
            val payload = reader.read(ResponseType(payloadType, false, kotlinType))
            if (payload is String) payload else return null
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            return null
        }

        return try {
            val errors = (json().decode(ErrorResponse.serializer(), result) as ErrorResponse).errors
            if (errors.isEmpty()) null else errors.map { CoroutineLauncher.parseItem(it as String) }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            null
        }
    }
}
