package unnamed

import dev.hotwire.navigation.routing.Router

/**
 * Base of the app's route decision handlers: they know the account's URLs and which hosts are
 * the app's.
 */
abstract class BaseRouteHandler(
    @JvmField protected val urlBuilder: UrlBuilder,
    @JvmField protected val assetResolver: AssetResolver,
) : Router.RouteDecisionHandler {
    /** True for locations on the signed-in environment's app host. */
    fun isAppLocation(location: String): Boolean =
        assetResolver.resolve(location, ResourceScope.Current) is ResourceFound

    /** True for the locations this app shows itself: those on the app host. */
    fun matchesLocation(location: String): Boolean = isAppLocation(location)

    /** True for files on the environment's asset hosts (attachments, previews, downloads). */
    fun isAssetLocation(location: String): Boolean =
        assetResolver.resolve(location, ResourceScope.Assets) is ResourceFound

    /** True for any host the app owns, in any environment. */
    fun isOwnedLocation(location: String): Boolean =
        assetResolver.resolve(location, ResourceScope.Owned, ResourceScope.Current, ResourceScope.Assets, ResourceScope.Launchpad) is ResourceFound

    /** True for a file link meant to be saved rather than shown. */
    fun isDownloadLocation(location: String): Boolean {
        val uri = android.net.Uri.parse(location)
        return uri.getQueryParameter("disposition") == "attachment" ||
            uri.pathSegments.lastOrNull() == "download" ||
            uri.pathSegments.contains("downloads")
    }
}
