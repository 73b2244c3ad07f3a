package unnamed

import org.koin.core.Koin

/**
 * Creates, off the main thread at start, the singletons that read the stored session and
 * preferences (encrypted stores), so the first screen finds them ready instead of building
 * them on the main thread.
 */
class DependencyModules(private val koin: Koin) {
    fun preload() {
        koin.get<AccountSessionManager>()
        koin.get<AppPreferences>()
    }
}
