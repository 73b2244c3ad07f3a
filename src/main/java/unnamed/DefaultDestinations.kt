package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Shared by every app destination (HotwireDestinationDefaults.defaultDestination): gives the URLs
 * of the signed-in account.
 */
class DefaultDestinations private constructor() : KoinComponent {
    fun environment(): UrlBuilder = get()

    fun current(): UrlBuilder = environment()

    companion object {
        @JvmField
        val instance = DefaultDestinations()
    }
}
