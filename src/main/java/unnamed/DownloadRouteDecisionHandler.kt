/*
 * Sends download links to the native downloads sheet. A proposal is matched when it goes to an
 * asset or app location that is also a download location. Handling it opens /native/downloads with
 * the file's location in the bundle and cancels the original visit.
 */
package unnamed

import android.os.Bundle
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import dev.hotwire.navigation.routing.Router

/**
 * File links meant to be saved: the downloads sheet asks where to save the file and downloads it
 * there.
 */
class DownloadRouteDecisionHandler(
    urlBuilder: UrlBuilder,
    assetResolver: AssetResolver,
) : BaseRouteHandler(urlBuilder, assetResolver) {
    override val name: String = "download"

    override fun matches(proposal: VisitProposal, configuration: NavigatorConfiguration): Boolean {
        val location = proposal.location
        return (isAssetLocation(location) || isAppLocation(location)) && isDownloadLocation(location)
    }

    override fun handle(
        proposal: VisitProposal,
        configuration: NavigatorConfiguration,
        activity: HotwireActivity,
    ): Router.Decision {
        // Without a current navigator nothing opens; the visit is cancelled either way, so it
        // never goes on to the file.
        val navigator = activity.delegate.currentNavigator ?: return Router.Decision.CANCEL
        val bundle = Bundle().apply { putString("previewedFileLocation", proposal.location) }
        navigator.route(urlBuilder.toAbsoluteUrl("/native/downloads"), bundle = bundle)
        return Router.Decision.CANCEL
    }
}
