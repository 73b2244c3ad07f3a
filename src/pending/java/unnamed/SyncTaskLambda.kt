/*
 * Runs one of three coroutine bodies for a BaseSyncTask, picked by variant: collecting the saved
 * "location" state flow, combining transformed flows from both sources and collecting the result,
 * or starting the second source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several jobs of [BaseSyncTask]; [variant] selects which job runs.
 */
class SyncTaskLambda(
    val task: BaseSyncTask,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 or 1 falls through to starting the second source.
        when (variant.toInt()) {
            0 -> {
                val location = task.savedStateHandle.getStateFlow("location", null)
                val flow = FlowOperators.toCollectable(StateFlowAdapter(location, 2))
                flow.collect(LocationCollector(task, 21))
            }
            1 -> {
                // Both source flows are cast to TransformedFlow, so a source holding another flow
                // type throws ClassCastException here.
                val first = TransformedFlow(task.firstSource.flow as TransformedFlow, TransformLambda(2, null, 15))
                val second = TransformedFlow(task.secondSource.flow as TransformedFlow, TransformLambda(2, null, 16))
                val combined = CombinedFlow(
                    first,
                    FlowAdapter(WrappedFlow(second, 2), 11),
                    CombineLambda(3, null, 4),
                    2
                )
                FlowCollection.collectWith(combined, CollectAction(14, null, task))
            }
            else -> task.secondSource.start()
        }
    }
}
