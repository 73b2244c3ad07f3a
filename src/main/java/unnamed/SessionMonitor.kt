package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Whether someone is signed in, and the moments they sign out (a LoginEvent that is not logged
 * in, while no session is stored): MainActivity then leaves for StartActivity. The logged-out
 * event that the app announces at start is kept for late collectors, so a session stored since
 * then makes it stale.
 */
class SessionMonitor(private val loginManager: LoginManager) {
    val signedOut: Flow<Unit> = loginManager.loginEvents.events
        .filter { !it.loggedIn && !hasSession() }
        .map { }

    fun hasSession(): Boolean = loginManager.getLoginState().isLoggedIn()
}
