package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import standin.WebServiceStandIn
import standin.WebServiceStandIn.Person

/**
 * Sign-in jobs through the sign-in core as MainApplication joins it (ProgramStart.kt), against the web service stand-in
 * that the app's stage setting points at. What the store keeps is read back through a new SettingsStore.
 */
@RunWith(ProgramTestRunner::class)
class SignInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WebServiceStandIn()
    private lateinit var koin: Koin
    private val session get() = koin.get<AccountSessionManager>()
    private val auth get() = koin.get<AuthRemoteService>()

    @Before
    fun start() {
        koin = startSignInCore(server)
        server.addPerson(Person("bo@example.test", "secret", "Bo", "Lee", JsonArray(emptyList()), twoFactorCode = "123456"))
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /** The second-factor step (LoginViewModel, as the two-factor screen hands it the code). */
    private fun exchange(code: String): TwoFactorState {
        val login = LoginViewModel(auth, session, koin.get(), koin.get())
        login.authorize(code)
        awaitMain { !login.stateFlow.value.loading }
        return login.stateFlow.value
    }

    /** Job 5; and what a sign-in leaves: the session in the store, its token on the next request. */
    @Test
    fun twoFactorRefusesAWrongCodeAndTheRightOneStoresTheSessionThatRequestsCarry() {
        assertTrue(exchange("000000").error is ClientRequestException)
        assertFalse(SettingsStore(app).authentication.hasAccessToken())
        assertTrue(exchange("123456").success)
        val stored = SettingsStore(app).authentication
        assertTrue(stored.hasAccessToken())
        assertEquals("bo@example.test", runBlocking { auth.fetchAuthorization() }.identity.emailAddress)
        assertEquals("Bearer ${stored.accessToken}", server.requestsTo("/authorization.json").single().headers["authorization"])
        assertTrue(server.requestsTo("/authorization/token.json").last().body.contains(""""redirect_uri":"exampleapp://auth","type":"web_server""""))
    }

    /** AuthInterceptor: a 401 "token_expired" refreshes the token once and retries; "invalid_token" signs out. */
    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestRetriedAnInvalidOneSignsOut() = runBlocking {
        exchange("123456")
        val first = session.getAuthentication()
        server.expireTokens()
        assertEquals("bo@example.test", auth.fetchAuthorization().identity.emailAddress)
        val renewed = SettingsStore(app).authentication
        assertNotEquals(first.accessToken, renewed.accessToken)
        assertEquals(listOf("Bearer ${first.accessToken}", "Bearer ${renewed.accessToken}"),
            server.requestsTo("/authorization.json").map { it.headers["authorization"] })
        assertTrue(server.requestsTo("/authorization/token.json").last().body.contains(""""refresh_token":"${first.refreshToken}","type":"refresh""""))

        session.setAuthentication(renewed.copy(accessToken = "forged"))
        assertThrows(ClientRequestException::class.java) { runBlocking { auth.fetchAuthorization() } }
        assertFalse(koin.get<LoginManager>().getLoginState().isLoggedIn())
    }

    /** Job 35: log out forgets token, identity, accounts and the account in use, and announces it. */
    @Test
    fun logOutClearsTheStoredSession() = runBlocking {
        exchange("123456")
        session.setIdentity(auth.fetchAuthorization().identity)
        session.setAccounts(listOf(account(7)))
        session.switchAccount(7, null)
        val logins = koin.get<LoginManager>()
        logins.logout()
        val store = SettingsStore(app)
        assertEquals(listOf(false, null, emptyList<Account>(), 0L),
            listOf(store.authentication.hasAccessToken(), store.identity, store.accounts, store.currentAccountId))
        assertThrows(ClientRequestException::class.java) { runBlocking { auth.fetchAuthorization() } }
        assertEquals(LoginEvent(false), logins.loginEvents.events.first())
    }

    /** Job 34: the switcher stores the chosen account, announces the switch, and requests go to that account. */
    @Test
    fun switchAccountStoresTheChoiceAndRequestsGoToThatAccount() = runBlocking {
        exchange("123456")
        session.setAccounts(listOf(account(7), account(8)))
        session.switchAccount(7, null)
        AccountSwitcherViewModel(session).switchAccount(session.findAccount(8)!!)
        assertEquals(8L to 8L, SettingsStore(app).currentAccountId to session.getCurrentAccount()!!.accountId)
        assertEquals(SwitchedAccount(8, null), (session.getAccountEvents().first() as ContentEvent<*>).content())
        server.put("/8/my/profile.json", """{"id":5}""")
        session.currentAccount.get<HttpClient>(currentAccountHttpClientQualifier).get("my/profile.json")
        assertEquals("Bearer ${session.getAuthentication().accessToken}",
            server.requestsTo("/8/my/profile.json").single().headers["authorization"])
    }
}
