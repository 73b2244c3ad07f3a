package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * StartActivity's first screen: where the sign-in starts (the e-mail step), emitted each time
 * StartClearFragment resumes, and the sign-in links the app was opened with.
 */
class StartClearViewModel(
    private val api: UrlBuilder,
    launchData: LaunchData,
) : ViewModel() {
    private val startLocations = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The location StartClearFragment routes to. */
    val state: Flow<String> = startLocations

    /** Launchpad links (from an e-mail) to route in the start navigator. */
    val launchData: Flow<String> = launchData.signInLinks

    suspend fun loadStartLocation() {
        startLocations.emit(api.resolveUrl("/native/login/email"))
    }
}
