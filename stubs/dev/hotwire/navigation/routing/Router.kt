// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.routing

import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.logging.logEvent
import dev.hotwire.navigation.navigator.NavigatorConfiguration

/** Asks the handlers in registration order; the first that matches decides. */
class Router internal constructor(private val handlers: List<RouteDecisionHandler>) {
    enum class Decision {
        /** Show the location in the app. */
        NAVIGATE,

        /** Stop here; the handler has dealt with the location (or dropped it). */
        CANCEL,
    }

    interface RouteDecisionHandler {
        val name: String

        fun matches(proposal: VisitProposal, configuration: NavigatorConfiguration): Boolean

        fun handle(proposal: VisitProposal, configuration: NavigatorConfiguration, activity: HotwireActivity): Decision
    }

    internal fun decideRoute(
        proposal: VisitProposal,
        configuration: NavigatorConfiguration,
        activity: HotwireActivity,
    ): Decision {
        for (handler in handlers) {
            if (handler.matches(proposal, configuration)) {
                val decision = handler.handle(proposal, configuration, activity)
                logEvent("routeDecision", "${handler.name}: ${proposal.location} -> $decision")
                return decision
            }
        }
        return Decision.NAVIGATE
    }
}
