package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.activities.HotwireActivityDelegate

/**
 * Prepares a destination and then replaces the current visit of its navigator host with the given url.
 */
class NavigationRouter(
    val lifecycleScope: LifecycleCoroutineScope,
    val tabManager: NavigationTabManager,
    val delegate: HotwireActivityDelegate,
    val urlBuilder: UrlBuilder
) {

    suspend fun navigate(destination: NavHostDestination, url: String) {
        // Preparation always runs first; if no host matches the id or it has no navigator, the url
        // is not routed and nothing is thrown.
        tabManager.prepare(destination)
        // Navigate the matching navigator host with the final destination
        delegate.findNavigatorHost(destination.navigatorHostId)
            ?.navigator
            ?.route(url, VisitOptions(action = VisitAction.REPLACE))
    }
}
