/*
 * Collects one of the host's flows, chosen by variant, and hands each value to a collector that
 * also holds the host. Variant 0 reads the state flow of the Tracker in chatBarHolder. Variants 2
 * to 4 read the view model's uiState and skip values judged equal to the previous one. Variant 1
 * and variants above 4 run a block each time the destination fragment's view reaches STARTED, and
 * that block is cancelled when the view stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects one of the host's flows; [variant] selects which flow and which collector.
 */
class ViewLifecycleCollector(
    val host: ChatComposerComponent,
    val variant: Byte,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        when (variant.toInt()) {
            0 -> {
                // The holder value must be a Tracker; any other type makes the cast throw
                // ClassCastException.
                TransformedFlow(
                    (this.host.chatBarHolder.value as Tracker).stateFlow,
                    3.toByte()
                )
                    .collect(ComposerStateCollector(this.host, 0.toByte()))
            }

            1 -> {
                // Re-runs variant 0 every time the view lifecycle reaches STARTED.
                this.host.getDestinationFragment().viewLifecycleOwner
                    .repeatOnLifecycle(Lifecycle.State.STARTED) {
                        ViewLifecycleCollector(host, 0.toByte()).collect()
                    }
            }

            // Variants 2 and 3 collect the same uiState and differ only in the equivalence passed
            // to distinctUntilChanged and in the Create variant used.
            2 -> {
                this.host
                    .getViewModel().uiState
                    .distinctUntilChanged(EquivalenceLambda(17.toByte()))
                    .collect(Create(this.host, 0.toByte()))
            }

            3 -> {
                this.host
                    .getViewModel().uiState
                    .distinctUntilChanged(EquivalenceLambda(18.toByte()))
                    .collect(Create(this.host, 1.toByte()))
            }

            4 -> {
                FilteredFlow(
                    this.host.getViewModel().uiState,
                    1.toByte()
                )
                    .distinctUntilChanged()
                    .collect(ComposerStateCollector(this.host, 1.toByte()))
            }

            else -> {
                this.host.getDestinationFragment().viewLifecycleOwner
                    .repeatOnLifecycle(
                        Lifecycle.State.STARTED,
                        SuspendStateLambda(
                            8.toByte(),
                            null,
                            this.host
                        ) as suspend CoroutineScope.() -> Unit
                    )
            }
        }
    }
}
