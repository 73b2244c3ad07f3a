// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.config

import androidx.fragment.app.Fragment
import dev.hotwire.core.bridge.BridgeComponentFactory
import dev.hotwire.core.config.Hotwire
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import dev.hotwire.navigation.routing.Router
import kotlin.reflect.KClass

internal object NavigationRegistry {
    @Volatile
    var fragmentDestinations: List<KClass<out Fragment>> = emptyList()

    @Volatile
    var bridgeComponentFactories: List<BridgeComponentFactory<*, *>> = emptyList()

    @Volatile
    var routeDecisionHandlers: List<Router.RouteDecisionHandler> = emptyList()

    @Volatile
    var defaultFragmentDestination: KClass<out Fragment>? = null

    /** The registered destinations and the default, in a fixed order. */
    val destinationClasses: List<KClass<out Fragment>>
        get() = (fragmentDestinations + listOfNotNull(defaultFragmentDestination)).distinct()

    fun destinationFor(uri: String): KClass<out Fragment>? =
        destinationClasses.firstOrNull { it.java.getAnnotation(HotwireDestinationDeepLink::class.java)?.uri == uri }
}

/** Shows every location whose path "uri" property names no registered destination. */
var Hotwire.defaultFragmentDestination: KClass<out Fragment>
    get() = checkNotNull(NavigationRegistry.defaultFragmentDestination) { "Hotwire.defaultFragmentDestination is not set" }
    set(value) {
        NavigationRegistry.defaultFragmentDestination = value
    }

/** These destinations (besides the default) are the ones locations are routed to; a later call replaces them. */
fun Hotwire.registerFragmentDestinations(vararg destinations: KClass<out Fragment>) {
    NavigationRegistry.fragmentDestinations = destinations.toList().distinct()
}

/** The bridge components every web destination offers, by name; a later call replaces them. */
fun Hotwire.registerBridgeComponents(vararg factories: BridgeComponentFactory<*, *>) {
    NavigationRegistry.bridgeComponentFactories = factories.toList()
}

/**
 * The handlers are asked in this order; the first that matches a location decides its route.
 * A later call replaces them.
 */
fun Hotwire.registerRouteDecisionHandlers(vararg handlers: Router.RouteDecisionHandler) {
    NavigationRegistry.routeDecisionHandlers = handlers.toList()
}
