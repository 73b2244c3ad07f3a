package unnamed

/**
 * The groups of hosts a URL can belong to: the signed-in environment's app host, its asset
 * hosts, the identity server (Launchpad), and any host the app owns.
 */
enum class ResourceScope {
    Current,
    Assets,
    Launchpad,
    Owned,
}
