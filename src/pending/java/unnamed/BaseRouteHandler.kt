package unnamed

import dev.hotwire.navigation.routing.Router

/**
 * Base of the app's route decision handlers: each knows the app's URLs and hosts, and tells
 * locations on the current app host apart from all others.
 */
abstract class BaseRouteHandler(
    @JvmField val urls: UrlBuilder,
    @JvmField val hosts: AssetResolver,
) : Router.RouteDecisionHandler {
    /** True for a location on the host of the current app. */
    fun isAppLocation(location: String): Boolean =
        hosts.resolve(location, ResourceScope.Current) is ResourceFound

    /** The locations these handlers decide about: those on the current app host. */
    fun matchesLocation(location: String): Boolean = isAppLocation(location)
}
