package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.hotwire.navigation.destinations.HotwireDestination

class DestinationLifecycleJob(
    private val component: EditorBridgeComponent
) {
    suspend fun runDirect() {
        component.viewModel.state.collect(ComponentCollector(component, 16.toByte()))
    }

    suspend fun runOnLifecycle() {
        val viewLifecycleOwner = (component.delegate.destination as HotwireDestination).fragment.viewLifecycleOwner
        // Collection runs only while the view is at least STARTED. It is cancelled when the view
        // stops and restarts from scratch when the view starts again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            runDirect()
        }
    }
}
