package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.hotwire.navigation.navigator.NavigatorHost
import kotlinx.coroutines.CoroutineScope

// Mode 0 collects the navigation events into the host; any other mode runs
// mode 0 while the host is at least STARTED.
internal class HostLifecycleJob(
    private val mode: Int,
    private val flow: NavigationEventSource,
    private val host: NavigatorHost,
) {
    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val events = flow.events()
                (events as Loader).load(SuspendAction(host, 13))
            }
            else -> host.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HostLifecycleJob(0, flow, host).run(this)
            }
        }
    }
}
