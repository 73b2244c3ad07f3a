package unnamed

import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfiguration

/**
 * Loads the path configuration from the location the host gives: the bundled file at once and
 * the server's file in the background.
 */
class PathConfigLoader(
    private val host: HotwireConfigurator
) {
    suspend fun load() {
        val location: PathConfiguration.Location = host.pathConfigurationLocation()
        Hotwire.loadPathConfiguration(host.context, location)
    }
}
