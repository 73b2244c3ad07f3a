package unnamed

import androidx.compose.ui.node.Owner
import kotlinx.coroutines.withContext

// Runs a Collector block for the owner on one of two contexts, chosen by variant.
class SuspendLaunchLambda(
    private val variant: Byte,
    private val owner: Owner,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Variant 0 runs Collector mode 0 on store.flow; any other value runs mode 1 on stateFlow.
        when (variant.toInt()) {
            0 -> withContext(owner.store.flow, Collector(owner, null, 0))
            else -> withContext(owner.store.stateFlow, Collector(owner, null, 1))
        }
    }
}
