package unnamed

/**
 * Result of [AssetResolver.resolve].
 */
interface ResourceResolution

/**
 * The URL belongs to [scope].
 */
data class ResourceFound(val scope: ResourceScope) : ResourceResolution

/**
 * The URL belongs to none of the scopes asked for.
 */
object ResourceNotFound : ResourceResolution
