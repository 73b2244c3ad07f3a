package unnamed

import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfiguration
import kotlinx.coroutines.flow.first

/**
 * Loads the path configuration from the first location the host's settings provide.
 */
class PathConfigLoader(
    private val host: PathConfigHost
) {
    suspend fun load() {
        // Suspends until the flow emits, and later locations never trigger a reload.
        val location: PathConfiguration.Location = host.pathSettings.locationFlow.first()
        Hotwire.loadPathConfiguration(host.context, location)
    }
}
