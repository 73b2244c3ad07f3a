/*
 * Adapts a delegate flow so that each collection runs it through a PrefsLoader. The loader is
 * built from the downstream collector, the shared PreferenceSettings host and a numeric mode taken
 * from the variant byte.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards collection to the delegate, wrapping the collector in a PrefsLoader for the selected variant.
internal class DelegatingSuspendInvoker(
    private val delegate: Flow<Any?>,
    private val host: PreferenceSettings,
    private val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variants 0 to 3 pass through unchanged, and any other byte, such as 7, falls into mode
        // 4.
        when (variant) {
            0.toByte() -> delegate.collect(PrefsLoader(collector, host, 0))
            1.toByte() -> delegate.collect(PrefsLoader(collector, host, 1))
            2.toByte() -> delegate.collect(PrefsLoader(collector, host, 2))
            3.toByte() -> delegate.collect(PrefsLoader(collector, host, 3))
            else -> delegate.collect(PrefsLoader(collector, host, 4))
        }
    }
}
