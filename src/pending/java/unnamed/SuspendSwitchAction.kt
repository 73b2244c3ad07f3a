/*
 * Collects the delegate flow through a StageDispatcher wrapping the downstream collector, with
 * stage 4 or 10 chosen by kind on every collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendSwitchAction(
    private val delegate: Flow<Any?>,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 falls through to stage 10.
        when (kind) {
            // Only kind 0 selects stage 4; for example, kind 1 or -1 gives stage 10.
            0.toByte() -> delegate.collect(StageDispatcher(collector, 4))
            else -> delegate.collect(StageDispatcher(collector, 10))
        }
    }
}
