/*
 * Delivers a bridge message whenever two of the bridge's state flows produce a new combined value.
 * Variant 0 combines the tracker's state flow with the store's state flow and hands each result to
 * a task that holds the bridge and message. collectLatest cancels any task still running when a
 * newer value arrives. Any other variant runs variant 0 inside repeatOnLifecycle, so collection
 * starts each time the fragment's view reaches STARTED and is cancelled when it drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.hotwire.core.bridge.Message
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Handles a bridge [message]; [variant] 0 combines the bridge's state flows and collects the
 * latest value, any other variant runs variant 0 while the fragment's view is started.
 */
class MessageDeliverer(
    val bridge: ComposerBridge,
    val message: Message,
    val variant: Byte,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun deliver() {
        when (this.variant.toInt()) {
            0 -> {
                // Consecutive equal values from the store are filtered out here, so they do not
                // re-run the combination.
                val storeFlow = TransformedFlow(
                    (this.bridge.stateStoreHolder.value as StateStore).state,
                    6.toByte()
                )
                    .distinctUntilChanged()
                CombinedFlow(
                    TransformedFlow(
                        (this.bridge.trackerHolder.value as Tracker).stateFlow,
                        5.toByte()
                    ),
                    storeFlow,
                    CombineTransform(
                        3,
                        null,
                        1.toByte()
                    ),
                    2.toByte()
                )
                    .collectLatest(
                        CoroutineTask2(this.bridge, this.message, null, 6.toByte()) as suspend (Any?) -> Unit
                    )
            }

            else -> {
                this.bridge.fragment.viewLifecycleOwner
                    .repeatOnLifecycle(Lifecycle.State.STARTED) {
                        MessageDeliverer(bridge, message, 0.toByte()).deliver()
                    }
            }
        }
    }
}
