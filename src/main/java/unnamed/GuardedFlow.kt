package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Wraps [upstream]. Variant 0 runs [transform] on the collector before collecting the upstream
 * flow; variant 1 drops values while [transform] holds; the others run [transform] on each value.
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
                // Values are dropped while transform holds; from the first that fails it on, all pass.
                this.upstream.dropWhile(this.transform as suspend (Any?) -> Boolean).collect(collector)
            }

            else -> {
                // transform runs on each value before it is passed on.
                this.upstream.onEach(this.transform as suspend (Any?) -> Unit).collect(collector)
            }
        }
    }
}
