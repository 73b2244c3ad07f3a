package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The link the app was opened with while nobody was signed in. StartActivity keeps it, and
 * MainActivity opens it once the sign-in is done; Launchpad (sign-in) links are shown by the
 * start navigator at once instead.
 */
class LaunchData {
    private var kept: String? = null

    private val startLinks = MutableSharedFlow<ContentEvent<String>>(extraBufferCapacity = 1)

    /** The sign-in links for the start screen shown now; none is kept for a later one. */
    val signInLinks: Flow<String> = startLinks.mapNotNull { it.content() }

    @Synchronized
    fun keep(uri: String) {
        kept = uri
    }

    /** The kept link, once. */
    @Synchronized
    fun take(): String? = kept.also { kept = null }

    fun showSignInLink(uri: String) {
        startLinks.tryEmit(ContentEvent(uri))
    }
}
