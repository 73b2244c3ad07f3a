package unnamed

import android.app.NotificationManager
import android.webkit.CookieManager
import com.evberio.bc4.library.auth.model.AuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * Whether a session exists, the sign-in and sign-out events, and the signed-in user's standing.
 */
class LoginManager(
    val session: AccountSessionManager,
    applicationScope: ApplicationScope,
    private val notificationManager: NotificationManager,
) {
    val loginEvents = LoginEvents()

    fun getLoginState(): LoginState = LoginState(session.getAuthentication().hasAccessToken())

    /**
     * Null while signed out; follows the token and the account list.
     */
    val authenticated: StateFlow<Authenticated?> =
        merge(session.refreshEvents, session.authChanges)
            .map { currentStanding() }
            .stateIn(applicationScope.scope, SharingStarted.Eagerly, currentStanding())

    private fun currentStanding(): Authenticated? {
        val authentication = session.getAuthentication()
        if (!authentication.hasAccessToken()) return null
        return Authenticated(
            meetsTwoFactorRequirement = session.getCurrentAccount()?.enforced2faSatisfied ?: true,
            twoFactorEnabled = authentication.status == "requested_two_factor_authentication",
            verifiedByEmail = authentication.status == "requested_verification",
        )
    }

    /**
     * Signs out: the shown notifications are taken down, the session (token, identity, accounts)
     * is forgotten with the web cookies, and the sign-out is announced so the app returns to the
     * start screens.
     */
    fun logout() {
        notificationManager.cancelAll()
        session.setAuthentication(AuthResponse())
        session.setIdentity(null)
        session.setAccounts(emptyList())
        session.getSessionData().reset()
        CookieManager.getInstance().removeAllCookies(null)
        loginEvents.post(LoginEvent(false))
    }

    class LoginState(private val loggedIn: Boolean) {
        fun isLoggedIn(): Boolean = loggedIn
    }

    /**
     * Sign-in and sign-out events; the latest one is kept for a late collector.
     */
    class LoginEvents {
        private val flow = MutableSharedFlow<LoginEvent>(replay = 1, extraBufferCapacity = 1)

        val events: Flow<LoginEvent> = flow.asSharedFlow()

        fun post(event: LoginEvent) {
            flow.tryEmit(event)
        }
    }
}
