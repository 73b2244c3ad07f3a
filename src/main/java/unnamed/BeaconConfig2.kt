package unnamed

/**
 * What the support beacon is set up with: the app's build information, the device's memory and
 * the articles to suggest.
 */
class BeaconConfig2(
    @JvmField val appInfo: AppBuildConfig,
    @JvmField val memoryInfo: MemoryInfo,
    @JvmField val suggestions: List<Any?>,
)
