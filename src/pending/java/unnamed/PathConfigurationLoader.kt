/*
 * Loads a Hotwire path configuration from the given location into the config held by the owner.
 */
package unnamed

import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfiguration

class PathConfigurationLoader(private val owner: StoreFactory) {

    suspend fun load(location: PathConfiguration.Location) {
        Hotwire.loadPathConfiguration(this.owner.config, location)
    }
}
