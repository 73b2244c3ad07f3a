package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Whether someone is signed in, and the moments they sign out (a LoginEvent that is not logged
 * in, or the stored token emptied, as the auth interceptor does on a refused token, while no
 * session is stored): MainActivity then leaves for StartActivity. The logged-out event that the
 * app announces at start is kept for late collectors, so a session stored since then makes it
 * stale; a sign-out seen both ways counts once.
 */
class SessionMonitor(private val loginManager: LoginManager) {
    val signedOut: Flow<Unit> = merge(loginManager.loginEvents.events, loginManager.authenticated)
        .map { hasSession() }
        .distinctUntilChanged()
        .filter { !it }
        .map { }

    fun hasSession(): Boolean = loginManager.getLoginState().isLoggedIn()
}
