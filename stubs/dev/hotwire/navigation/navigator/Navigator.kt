// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.navigator

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.security.StartLocationRegistry
import dev.hotwire.core.turbo.session.Session
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.config.NavigationRegistry
import dev.hotwire.navigation.config.defaultFragmentDestination
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.fragments.HotwireWebBottomSheetFragment
import dev.hotwire.navigation.fragments.HotwireWebFragment
import dev.hotwire.navigation.logging.logEvent
import dev.hotwire.navigation.routing.Router
import dev.hotwire.navigation.session.SessionViewModel
import kotlin.reflect.KClass

internal const val ARG_LOCATION = "hotwire-location"
internal const val ARG_VISIT_ACTION = "hotwire-visit-action"

private const val GRAPH_ID = 0x48570001

/**
 * Shows destinations for locations in its host. The path properties of a location choose the
 * destination ("uri", else Hotwire.defaultFragmentDestination) and how it is shown
 * ("presentation": push, replace, replace_root, clear_all, pop, refresh, none; by default a push, a replace
 * for the current location, a pop for the previous one). Leaving the "modal" context dismisses its screens.
 */
class Navigator internal constructor(
    val host: NavigatorHost,
    val configuration: NavigatorConfiguration,
    private val activity: HotwireActivity,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The session (and WebView) this navigator's web destinations share. */
    val session: Session by lazy { SessionViewModel.get(activity).sessionFor(configuration.name, activity) }

    val currentDestination: HotwireDestination?
        get() = host.currentDestination()

    /** The location of the top of the back stack. */
    val location: String?
        get() = host.navController.currentBackStackEntry?.arguments?.getString(ARG_LOCATION)

    init {
        StartLocationRegistry.register(configuration.startLocation)
        host.navController.addOnDestinationChangedListener { _, _, _ ->
            // Runs after the fragment transactions of the change have been executed.
            mainHandler.post { activateCurrentDestination() }
        }
    }

    fun isAtStartDestination(): Boolean = host.navController.previousBackStackEntry == null

    /** Asks the current destination, then the route decision handlers, and shows the location if they let it. */
    @JvmOverloads
    fun route(location: String, options: VisitOptions = VisitOptions(), bundle: Bundle? = null) {
        val proposal = VisitProposal(location, options, bundle)
        val decision = currentDestination?.customRouteDecision(proposal)
            ?: Router(NavigationRegistry.routeDecisionHandlers).decideRoute(proposal, configuration, activity)
        logEvent("route", "$location $options -> $decision")
        if (decision == Router.Decision.NAVIGATE) navigate(proposal)
    }

    /** Leaves the current destination; the start destination stays. */
    fun pop() {
        val controller = host.navController
        if (controller.previousBackStackEntry == null) {
            logEvent("popIgnoredAtStartDestination", configuration.name)
            return
        }
        currentDestination?.onBeforeNavigation()
        controller.popBackStack()
    }

    /** Back to a fresh start location, read again from the activity's configurations (as the library's graph is), then [onReset]. */
    fun reset(onReset: () -> Unit = {}) {
        currentDestination?.onBeforeNavigation()
        session.reset()
        val start = activity.navigatorConfigurations().firstOrNull { it.navigatorHostId == configuration.navigatorHostId } ?: configuration
        navigateTo(start.startLocation, VisitOptions(), null, host.navController.graph.id)
        onReset()
    }

    private fun navigate(proposal: VisitProposal) {
        val presentation = proposal.properties["presentation"] as? String
        when (presentation) {
            "none" -> return
            "pop" -> return pop()
            "refresh" -> return currentDestination?.refresh() ?: Unit
            "clear_all" -> {
                currentDestination?.onBeforeNavigation()
                return clearAll()
            }
        }
        currentDestination?.onBeforeNavigation()
        val controller = host.navController
        // A location outside the modal context dismisses the modal screens first.
        if (proposal.properties["context"] != "modal") {
            while (controller.previousBackStackEntry != null && isModal(location)) controller.popBackStack()
        }
        // The previous location again goes back to it, which visits it afresh.
        val previousLocation = controller.previousBackStackEntry?.arguments?.getString(ARG_LOCATION)
        if ((presentation == null || presentation == "default") && proposal.location == previousLocation) {
            controller.popBackStack()
            return
        }
        val currentId = controller.currentBackStackEntry?.destination?.id
        val popUpToId = when {
            presentation == "replace_root" -> controller.graph.id
            presentation == "replace" || proposal.options.action == VisitAction.REPLACE -> currentId
            // The same location again takes the place of the current destination.
            presentation != "push" && proposal.location == location -> currentId
            else -> null
        }
        navigateTo(proposal.location, proposal.options, proposal.bundle, popUpToId)
    }

    private fun isModal(location: String?): Boolean =
        location != null && Hotwire.config.pathConfiguration.properties(location)["context"] == "modal"

    private fun clearAll() {
        val controller = host.navController
        while (controller.previousBackStackEntry != null) {
            if (!controller.popBackStack()) break
        }
    }

    private fun navigateTo(location: String, options: VisitOptions, bundle: Bundle?, popUpToId: Int?) {
        val navOptions = popUpToId?.let { NavOptions.Builder().setPopUpTo(it, true).build() }
        host.navController.navigate(destinationIdFor(location), arguments(location, options, bundle), navOptions)
    }

    internal fun startArguments(): Bundle = arguments(configuration.startLocation, VisitOptions(), null)

    internal fun createGraph(): NavGraph {
        val provider = host.navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.id = GRAPH_ID
        NavigationRegistry.destinationClasses.forEachIndexed { index, destinationClass ->
            val className = destinationClass.java.name
            val destination: NavDestination = if (DialogFragment::class.java.isAssignableFrom(destinationClass.java)) {
                DialogFragmentNavigator.Destination(provider).setClassName(className)
            } else {
                FragmentNavigator.Destination(provider).setClassName(className)
            }
            destination.id = index + 1
            graph.addDestination(destination)
        }
        graph.setStartDestination(destinationIdFor(configuration.startLocation))
        return graph
    }

    internal fun activateCurrentDestination() {
        if (!host.isAdded) return
        when (val destination = currentDestination) {
            is HotwireWebFragment -> destination.activate()
            is HotwireWebBottomSheetFragment -> destination.activate()
        }
    }

    private fun arguments(location: String, options: VisitOptions, bundle: Bundle?): Bundle =
        Bundle(bundle ?: Bundle()).apply {
            putString(ARG_LOCATION, location)
            putString(ARG_VISIT_ACTION, options.action.name)
        }

    private fun destinationIdFor(location: String): Int =
        NavigationRegistry.destinationClasses.indexOf(destinationClassFor(location)) + 1

    private fun destinationClassFor(location: String): KClass<out Fragment> {
        // A location that is itself a destination uri (hotwire://fragment/...) names its destination.
        val uri = location.takeIf { it.startsWith("hotwire://") }
            ?: Hotwire.config.pathConfiguration.properties(location)["uri"] as? String
        return uri?.let { NavigationRegistry.destinationFor(it) } ?: Hotwire.defaultFragmentDestination
    }
}
