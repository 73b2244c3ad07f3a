package unnamed

import java.io.IOException
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// ═══════════════════════════════════════════════════════════════════════
//  GENERIC CONCURRENT REPOSITORY — mutex-protected state
//
//  Thread safety strategy:
//
//  1. MUTEX: updateMutex serialises all changes to the state, the
//     pending items and the error, so each change is applied as a whole.
//
//  2. BUSY TRACKING uses an integer counter rather than Boolean.
//     Several calls may overlap. A Boolean would be cleared by the
//     first finisher even if other calls are still in-flight. The
//     counter is decremented by each call individually, so the busy
//     indicator only clears when ALL outstanding operations have
//     completed.
// ═══════════════════════════════════════════════════════════════════════

class ConcurrentRepository(
        private val source: TodoApi,
        urlBuilder: UrlBuilder,
        private val config: LinkResolver,
        private val clock: Clock,
        private val label: String,
        private val context: AppDispatchers
) {
    private val _state = MutableStateFlow(TodoItem.EMPTY)
    private val _busy = MutableStateFlow(0)
    /**
     * True while at least one operation is outstanding; the counter going 1 to 2 emits nothing
     * new.
     */
    val busy: Flow<Boolean> = _busy.map { it > 0 }.distinctUntilChanged()
    val error = MutableStateFlow<Failure?>(null)

    // ── Pending items & mutex ──
    //  _items holds the pending items; every fetched state has them
    //  re-applied on top of it.
    private val _items = MutableStateFlow<List<MergeableSource>>(emptyList())
    // The last fetched state, under updateMutex; the state is the pending items applied on it.
    private var base: TodoItem = TodoItem.EMPTY
    private val updateMutex = Mutex()

    // ── Operations ──

    /**
     * Applies [option] to the local state and pending items, sends it to
     * the source and fetches the result.  On failure the state and items
     * captured before the change are restored together with the error,
     * unless another change has replaced them since; then only [option] is dropped
     * and the state is rebuilt from the last fetched state and the remaining items.
     * Returns whether the update succeeded.
     */
    suspend fun update(option: MergeableSource): Boolean {
        // The increment comes before the try so that every path through the finally's release()
        // undoes exactly this one increment.
        _busy.update { it + 1 }
        try {
            var capturedSet: TodoItem
            var capturedItems: List<MergeableSource>
            var appliedSet: TodoItem
            var appliedItems: List<MergeableSource>
            // State and items are captured and changed under one lock so the restore point matches
            // what this call replaced.
            updateMutex.withLock {
                capturedSet  = _state.value
                capturedItems  = _items.value
                // Adds the option to the pending items.
                _items.update { current -> option.mergeWith(current) }
                // State is derived from the captured state with the option applied.
                _state.update { option.createState(capturedSet) }
                appliedSet = _state.value
                appliedItems = _items.value
            }
            try {
                option.emit(source)
                // The source calls run outside updateMutex, so other updates and prunes are not
                // blocked while this call waits on I/O.
                val result = withContext(context.io) { source.all() }
                prune(result)
                return true
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                val entry = errorInfo("Update IO error", e)
                LogHolder.logger.log(LogLevel2.E, "ConcurrentRepository", LogCategory.Withhold, entry.message, entry.throwable)
                // Restores the state and items captured under the lock before this call's change,
                // if no other change has replaced them since.
                restoreOwn(appliedSet, appliedItems, capturedSet, capturedItems, option, NetworkFailure(e))
                return false
            } catch (e: Exception) {
                val entry = errorInfo("Update error", e)
                LogHolder.logger.log(LogLevel2.E, "ConcurrentRepository", LogCategory.Withhold, entry.message, entry.throwable)
                restoreOwn(appliedSet, appliedItems, capturedSet, capturedItems, option, GenericFailure(e))
                return false
            }
        } finally { release() }
    }

    suspend fun fetch() {
        _busy.update { it + 1 }
        try {
            var result: TodoItem
            try {
                result = withContext(context.io) { source.all() }
                prune(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                val entry = errorInfo("Fetch IO error", e)
                LogHolder.logger.log(LogLevel2.E, "ConcurrentRepository", LogCategory.Withhold, entry.message, entry.throwable)
                // A failed fetch leaves state and pending items unchanged and only sets the error.
                error.update { NetworkFailure(e) }
            } catch (e: Exception) {
                val entry = errorInfo("Fetch error", e)
                LogHolder.logger.log(LogLevel2.E, "ConcurrentRepository", LogCategory.Withhold, entry.message, entry.throwable)
                error.update { GenericFailure(e) }
            }
        } finally { release() }
    }

    /**
     * Promotes [todoId] in [bucketId] on the source, then fetches.
     */
    suspend fun refresh(bucketId: Long, todoId: Long) {
        // If promoteGroup throws, the exception reaches the caller and the fetch does not run.
        source.promoteGroup(bucketId, todoId)
        fetch()
    }

    // Restores the captured state and items and sets the error.
    suspend fun publish(
        current: TodoItem,
        items: List<MergeableSource>,
        err: Failure?,
    ) {
        updateMutex.withLock {
            _items.update { items }
            _state.update { current }
            error.update { err }
        }
    }

    // Restores the captured state and items only if they are still what this call set;
    // otherwise drops only [option] from the pending items and re-applies the rest on the last
    // fetched state.  Sets the error.
    private suspend fun restoreOwn(
        appliedSet: TodoItem,
        appliedItems: List<MergeableSource>,
        capturedSet: TodoItem,
        capturedItems: List<MergeableSource>,
        option: MergeableSource,
        err: Failure?,
    ) {
        updateMutex.withLock {
            if (_state.value === appliedSet && _items.value === appliedItems) {
                _items.update { capturedItems }
                _state.update { capturedSet }
            } else {
                val kept = _items.value.filter { it !== option }
                _items.update { kept }
                var state: TodoItem = base
                for (item in kept) state = item.createState(state)
                _state.update { state }
            }
            error.update { err }
        }
    }

    /**
     * Clamped at zero so an extra release() cannot drive the counter negative.
     */
    fun release() { _busy.update { (it - 1).coerceAtLeast(0) } }

    // Takes the fetched state as the new base.  Pending items that match it
    // are dropped; the remaining ones are re-applied on top of it.  Clears
    // the error.
    suspend fun prune(server: TodoItem) {
        updateMutex.withLock {
            // Kept items are re-applied in list order. For example, with pending [A, B] and a
            // fetched state that matches only A, the new state is B applied to that fetched state.
            val kept = _items.value.filter { !it.matches(server) }
            _items.update { kept }
            base = server
            var state: TodoItem = server
            if (kept.isNotEmpty()) {
                for (item in kept) state = item.createState(state)
            }
            _state.update { state }
            error.update { null }
        }
    }

    // Ungroups on the source, then fetches.
    suspend fun sync(
        bucketId: Long,
        phoneNumber: Long,
        todoId: Long,
    ) {
        source.ungroupTodos(bucketId, phoneNumber, todoId)
        fetch()
    }
}
