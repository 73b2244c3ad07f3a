/*
 * Sends every location the app does not own to the system as a view intent. matches picks those
 * proposals by asking isOwnedLocation, and handle starts the activity, then returns a decision
 * that keeps the navigator from visiting the location itself.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import dev.hotwire.navigation.routing.Router

/**
 * Locations outside the app's hosts, and links for other apps (mail, phone, maps …): the system
 * opens them. A link no app can open is dropped.
 */
class ExternalRouteDecisionHandler(
    urlBuilder: UrlBuilder,
    assetResolver: AssetResolver,
) : BaseRouteHandler(urlBuilder, assetResolver) {
    override val name: String = "external"

    override fun matches(proposal: VisitProposal, configuration: NavigatorConfiguration): Boolean {
        val location = proposal.location
        if (location.startsWith("hotwire://")) return false
        return !isOwnedLocation(location)
    }

    override fun handle(
        proposal: VisitProposal,
        configuration: NavigatorConfiguration,
        activity: HotwireActivity,
    ): Router.Decision {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(proposal.location)))
        } catch (e: ActivityNotFoundException) {
            val logger = LogHolder.logger
            // isLoggable is checked first, so the message is only built when something logs it.
            if (logger.isLoggable()) logger.log(LogLevel2.W, logTag(this), "No activity for ${proposal.location}", e)
        }
        // CANCEL on both paths: the in-app navigator never loads an external location, even when
        // no app took it.
        return Router.Decision.CANCEL
    }
}
