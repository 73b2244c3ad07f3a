package unnamed

import android.os.Bundle
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import dev.hotwire.navigation.routing.Router
import java.util.ArrayList

/**
 * Files on the asset hosts that are shown, not saved: images open in the image viewer; other
 * files stay in the app, where the path configuration gives them their screen (video player,
 * openable files).
 */
class AttachmentRouteDecisionHandler(
    urlBuilder: UrlBuilder,
    assetResolver: AssetResolver,
    private val mediaFileChecker: MediaFileChecker,
) : BaseRouteHandler(urlBuilder, assetResolver) {
    override val name: String = "attachment"

    override fun matches(proposal: VisitProposal, configuration: NavigatorConfiguration): Boolean =
        isAssetLocation(proposal.location) && !isDownloadLocation(proposal.location)

    override fun handle(
        proposal: VisitProposal,
        configuration: NavigatorConfiguration,
        activity: HotwireActivity,
    ): Router.Decision {
        val location = proposal.location
        val extension = FileNameSanitizer.fileExtension(location)?.lowercase()
        if (extension == null || extension !in mediaFileChecker.imageExtensions) return Router.Decision.NAVIGATE
        val navigator = activity.delegate.currentNavigator ?: return Router.Decision.NAVIGATE
        val bundle = Bundle().apply {
            putInt("imageViewerInitialIndex", 0)
            putParcelableArrayList(
                "imageViewAttachments",
                arrayListOf(ImageViewAttachment(location, location, location.computeFileName())),
            )
        }
        navigator.route(urlBuilder.toAbsoluteUrl("/native/image_viewer"), bundle = bundle)
        return Router.Decision.CANCEL
    }
}
