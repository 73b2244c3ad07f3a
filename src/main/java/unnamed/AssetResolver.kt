package unnamed

/**
 * Tells whether a URL belongs to one of the given host scopes (the environment's app host, asset
 * hosts, Launchpad …); the first scope that matches is returned in a [ResourceFound].
 */
interface AssetResolver {
    fun resolve(url: String, scope: ResourceScope, vararg scopes: ResourceScope): ResourceResolution
}
