/*
 * A Flow whose collect forwards to delegate, wrapping the collector according to kind: kinds 0, 1
 * and 2 each use a StageDispatcher with its own code, and any other kind uses a
 * ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendActionDispatcher(val delegate: ResultOwner, val kind: Byte) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                delegate.collect(StageDispatcher(collector, 10))
            }

            1.toByte() -> {
                delegate.collect(StageDispatcher(collector, 22))
            }

            2.toByte() -> {
                delegate.collect(StageDispatcher(collector, 25))
            }

            else -> {
                delegate.collect(ForwardingCollector(collector, 1))
            }
        }
    }
}
