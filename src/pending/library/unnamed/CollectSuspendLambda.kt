/*
 * Launches a child SinceCollector, then suspends until the source reports dirtiness. It then emits
 * a ChangedEvent or UnchangedEvent for the pending edit, if there is one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectSuspendLambda(
    val source: ItemSource,
    val controller: EditState,
    val since: Long,
    val collector: EventChannel
) {

    suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            SinceCollector(controller, since, collector, 5)(this)
        }

        val booleanValue = source.awaitDirty()

        controller.value?.let { edit ->
            val event = if (booleanValue) ChangedEvent(edit) else UnchangedEvent(edit)
            collector.emit(event)
        }
        // Cleared even when no edit was pending, so the next run starts with none.
        controller.value = null
    }
}
