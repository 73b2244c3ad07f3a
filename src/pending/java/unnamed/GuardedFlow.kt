package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * Wraps [upstream]. Variant 0 runs [transform] on the collector before collecting the upstream
 * flow; the other variants collect the upstream flow through a wrapping collector.
 */
class GuardedFlow(
    val upstream: Flow<Any?>,
    val transform: Function2<Any?, Any?, Any?>,
    val variant: Byte,
) : Flow<Any?> {

    /**
     * Omitting the variant selects 0, the onStart path.
     */
    constructor(upstream: Flow<Any?>, transform: Function2<Any?, Any?, Any?>) :
        this(upstream, transform, 0.toByte())

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.variant.toInt()) {
            // transform runs with the downstream collector as receiver before upstream collection
            // begins, so anything it emits arrives first.
            0 -> {
                this.upstream
                    .onStart(this.transform as suspend FlowCollector<Any?>.() -> Unit)
                    .collect(collector)
            }

            1 -> {
                // Each collect call gets a fresh BooleanHolder, so no state carries over between
                // collections.
                this.upstream.collect(ResumableTask(BooleanHolder(), collector, this.transform, 5.toByte()))
            }

            else -> {
                this.upstream.collect(SuspendAction3(collector, this.transform, 5.toByte()))
            }
        }
    }
}
