package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Whether someone is signed in, and the moments they sign out (a LoginEvent that is not logged
 * in): MainActivity then leaves for StartActivity.
 */
class SessionMonitor(private val loginManager: LoginManager) {
    val signedOut: Flow<Unit> = loginManager.loginEvents.events
        .filter { !it.loggedIn }
        .map { }

    fun hasSession(): Boolean = loginManager.getLoginState().isLoggedIn()
}
