/*
 * Keeps a list of pending loaders and the latest loaded value in state, guarded by mutex, and
 * exposes uiState, which reruns fetch on each refresh event. applyLoader runs one at a time under
 * loadMutex. It appends the loader up front, runs it and passes the follow-up data to
 * onDataLoaded. On failure it restores the earlier snapshot and records the error in
 * pendingRequest. refCount counts applyLoader calls in flight, and refCountFlow reports whether
 * any are active. Subclasses supply data through createClient, fetch and fetchAfter.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class DataRepository(
    val tag: Any,
    dispatcher: CoroutineContext,
) {
    val refCount = MutableStateFlow(0)
    val refCountFlow: Flow<Boolean> = refCount.map { it > 0 }.distinctUntilChanged()
    val pendingRequest = MutableStateFlow<LoadError?>(null)
    val mutex = Mutex()
    val loadMutex = Mutex()
    val scope = CoroutineScope(dispatcher + SupervisorJob())
    val fetchPolicy = FetchPolicyHandler()
    val state = MutableStateFlow(ThemeState())
    /**
     * The initial tryEmit fills the replay slot, so the first uiState subscriber fetches at once.
     */
    val refreshEvents = MutableSharedFlow<RefreshEvent>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    ).apply { tryEmit(RefreshEvent.Refresh) }

    /**
     * flatMapLatest cancels a running fetch when a new refresh arrives, and stateIn keeps it alive
     * five seconds after the last subscriber leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<Any?> = refreshEvents
        .flatMapLatest<RefreshEvent, Any?> { fetch(fetchPolicy, createClient()) }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = tag
        )

    /**
     * Adds [loader] to the pending loaders, runs it and collects the follow-up data.
     * On failure the previous state is restored together with the error.
     * Returns true when the loader and the follow-up fetch succeeded.
     */
    suspend fun applyLoader(loader: RequestLoader): Boolean = loadMutex.withLock {
        val service = createClient()
        refCount.update { it + 1 }
        lateinit var originalTag: Any
        lateinit var originalValue: List<RequestLoader>

        // The snapshot and the append share one lock, so onDataLoaded and restore cannot slip
        // between them; a null key falls back to tag.
        mutex.withLock {
            originalTag = state.value.key ?: tag
            originalValue = state.value.loaders
            state.update { current ->
                ThemeState(loader.appendTo(current.loaders), current.key)
            }
        }

        try {
            loader.execute(service)
            fetchAfter(fetchPolicy, service, loader).collect { onDataLoaded(it) }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // An IOException becomes NetworkLoadError, while any other exception becomes
            // UnexpectedLoadError.
            restore(originalTag, originalValue, NetworkLoadError(e))
            false
        } catch (e: Exception) {
            restore(originalTag, originalValue, UnexpectedLoadError(e))
            false
        } finally {
            // This pairs with the increment at the start, whichever way the block exits.
            decrementRefCount()
        }
    }

    open fun createClient(): ApiService {
        val resolutionScope = defaultScope()
        return resolve(DefaultResolver, ApiService::class.java, resolutionScope, null, null) as ApiService
    }

    open fun fetch(policy: FetchPolicyHandler, service: Any): RequestFlow {
        val client = service as ApiService
        return policy.createSource(FetchTask(policy, client, 0))
    }

    open fun fetchAfter(policy: FetchPolicyHandler, service: Any, loader: RequestLoader): Flow<Any?> {
        return fetch(policy, service)
    }

    fun refresh() {
        refreshEvents.tryEmit(RefreshEvent.Refresh)
    }

    fun listenTo(events: MutableSharedFlow<*>) {
        // The collection runs until scope is cancelled, and each emission of events triggers one
        // refresh.
        scope.launch {
            events.onEach { refresh() }.collect()
        }
    }

    suspend fun reset() {
        mutex.withLock {
            state.update { ThemeState() }
            pendingRequest.update { null }
        }
    }

    suspend fun restore(key: Any?, loaders: List<RequestLoader>, error: LoadError?) {
        mutex.withLock {
            state.update { ThemeState(loaders, key) }
            pendingRequest.update { error }
        }
    }

    fun decrementRefCount() {
        // The count is clamped at zero, so an extra call never makes it negative.
        refCount.update { current -> maxOf(0, current - 1) }
    }

    /** Stores [value] and drops the pending loaders that it already satisfies. */
    suspend fun onDataLoaded(value: Any?) {
        mutex.withLock {
            // For example, with loaders [a, b] and a value that satisfies a, state becomes [b]
            // keyed by that value.
            val filtered = state.value.loaders.filterNot { it.isSatisfiedBy(value) }
            state.update { ThemeState(filtered, value) }
            pendingRequest.update { null }
        }
    }
}
