/*
 * Drives MainActivity through the launcher intent against a WebServiceStandIn server and checks
 * where each session state leads. No session hands off to StartActivity's email step, and a stored
 * session shows the Home and My Stuff navigators. A refused token, an account switch or a log out
 * each end on the expected screen and stored state. Each test prepares state through
 * startSignInCore or signIn, whose result supplies UrlBuilder, AccountSessionManager and
 * SettingsStore via get. Activities started by MainActivity are only recorded, so tests read them
 * with nextStartedActivity and build them explicitly when needed.
 */
package com.evberio.bc4.app.main

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.webkit.CookieManager
import androidx.core.content.pm.ShortcutManagerCompat
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment
import com.evberio.bc4.feature.tasks.ui.TasksFragment
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.library.origin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import standin.WebServiceStandIn
import standin.WebServiceStandIn.Person
import unnamed.AccountSessionManager
import unnamed.AccountSwitcherViewModel
import unnamed.SettingsStore
import unnamed.account
import unnamed.accountsJson
import unnamed.ProgramTestRunner
import unnamed.answerHttpError
import unnamed.awaitMain
import unnamed.UrlBuilder
import unnamed.signIn
import unnamed.startSignInCore
import unnamed.idle
import unnamed.inViews

/** Job 1: the launcher's MainActivity, started by MainApplication, lands where the stored session says. */
@RunWith(ProgramTestRunner::class)
class StartTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own server.
     */
    private val server = WebServiceStandIn()
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /**
     * Runs after every test, including failed ones, so no server outlives its test.
     */
    @After
    fun stop() = server.close()

    @Test
    fun withNoSessionTheLauncherGoesToStartAndItsEmailStep() {
        val urls = startSignInCore(server).get<UrlBuilder>()
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val next = shadowOf(main).nextStartedActivity
        // The pair checks both facts at once: the next activity is StartActivity, and MainActivity
        // finishes itself.
        assertEquals(StartActivity::class.java.name to true, next.component!!.className to main.isFinishing)
        // Robolectric does not start the recorded intent, so it is built here from that same
        // intent.
        val start = Robolectric.buildActivity(StartActivity::class.java, next).setup().get()
        idle()
        val navigator = start.delegate.currentNavigator!!
        // The expected URL goes through UrlBuilder, so the check follows the server's base URL
        // rather than a fixed host.
        assertEquals(urls.resolveUrl("/native/login/email") to LoginStrategyFragment::class.java,
            navigator.location to navigator.currentDestination!!.fragment.javaClass)
    }

    /** The stored tab, Home by default (NavHostDestination), shows the account's pages; My Stuff starts at Tasks. */
    @Test
    fun withAStoredSessionTheLauncherShowsHomeAndMyStuffStartsAtTasks() {
        val urls = signIn(server).get<UrlBuilder>()
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        idle()
        // With a session, MainActivity starts no other activity and hosts the tabs itself.
        assertNull(shadowOf(main).nextStartedActivity)
        val home = main.delegate.currentNavigator!!
        assertEquals(urls.baseUrl() to WebFragment::class.java, home.location to home.currentDestination!!.fragment.javaClass)
        // The current navigator must be the one in Home's host, which shows Home is the selected
        // tab.
        assertEquals(home, main.delegate.findNavigatorHost(R.id.home_nav_host)!!.navigator)
        val myStuff = main.delegate.findNavigatorHost(R.id.my_stuff_nav_host)!!.navigator
        assertEquals(urls.baseUrl() + "/native/tasks" to TasksFragment::class.java,
            myStuff.location to myStuff.currentDestination!!.fragment.javaClass)
    }

    /** A page that answers 401 has the account authorized again; the server refusing the token signs out to StartActivity. */
    @Test
    fun aRefusedTokenSignsOutToStart() {
        val session = signIn(server).get<AccountSessionManager>()
        // Only the access token changes, so the rest of the stored authentication still looks
        // complete locally.
        session.setAuthentication(session.getAuthentication().copy(accessToken = "forged"))
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        idle()
        // The 401 for account 7's page starts authorizing again. The wait needs both a request to
        // /authorization.json and MainActivity finishing.
        answerHttpError(main, server.url + "/7", 401)
        awaitMain { server.requestsTo("/authorization.json").isNotEmpty() && main.isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** An API call refused with invalid_token empties the stored token, which signs out to StartActivity. */
    @Test
    fun anApiCallRefusingTheTokenSignsOutToStart() {
        val session = signIn(server).get<AccountSessionManager>()
        server.refuse("/7/internal/accounts.json")
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // No page error is needed here; the launch's own accounts call meets the refusal. The wait
        // needs both the emptied token and the finish.
        awaitMain { !session.getAuthentication().hasAccessToken() && main.isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Job 34: after a switch, a page that answers 401 has the session authorized again in the account switched to, then is visited again. */
    @Test
    fun aPageAuthorizedAgainKeepsTheAccountSwitchedTo() {
        server.addPerson(Person("bo@example.test", "secret", "Bo", "Lee", Json.parseToJsonElement(
            """[{"product":"bc3","id":7,"name":"A7","app_href":"${server.url}/7"}]""").jsonArray, twoFactorCode = "123456"))
        val koin = signIn(server)
        val session = koin.get<AccountSessionManager>()
        // Gives the session two accounts, 7 and 8, then makes 8 current before MainActivity
        // starts.
        session.setAccounts(listOf(account(7), account(8)))
        session.switchAccount(8, null)
        server.put("/7/internal/accounts.json", accountsJson(7, 8))
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // Dynamic shortcuts appearing marks MainActivity as settled before the server's answer
        // changes.
        awaitMain { ShortcutManagerCompat.getDynamicShortcuts(main).isNotEmpty() }
        // Renaming A8 to B8 lets the next wait tell when the accounts list was fetched again after
        // the 401.
        server.put("/7/internal/accounts.json", accountsJson(7, 8).replace("\"A8\"", "\"B8\""))
        // This reference is compared by identity later to show the page was replaced, not reused.
        val page = main.delegate.currentNavigator!!.currentDestination!!.fragment
        answerHttpError(main, server.url + "/8", 401)
        awaitMain { session.findAccount(8)?.name == "B8" }
        // The page authorized again is visited afresh in its place.
        awaitMain { main.delegate.currentNavigator!!.currentDestination!!.fragment !== page }
        // SettingsStore keeps the id as the Long 8 and the session as the String "8". Both must
        // still name account 8, not 7.
        assertEquals(8L to "8", koin.get<SettingsStore>().currentAccountId to session.currentAccount.id)
    }

    /** Job 34: a switch from the switcher starts every tab again in the new account: Home's page, My Stuff's lists. */
    @Test
    fun aSwitchShowsTheNewAccountInEveryTab() {
        val session = signIn(server).get<AccountSessionManager>()
        session.setAccounts(listOf(account(7), account(8)))
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        idle()
        AccountSwitcherViewModel(session).switchAccount(session.findAccount(8)!!)
        // The request for account 8's assignment list is the sign that the tabs have reloaded in
        // the new account.
        awaitMain { server.requestsTo("/8/my/navigation/assignment.json").isNotEmpty() }
        val home = main.delegate.findNavigatorHost(R.id.home_nav_host)!!.navigator
        // Both the navigator's location and the WebView's last loaded URL must be account 8's
        // root.
        assertEquals("${server.url}/8" to "${server.url}/8", home.location to shadowOf(home.session.webView).lastLoadedUrl)
        assertEquals("${server.url}/8/native/tasks", main.delegate.findNavigatorHost(R.id.my_stuff_nav_host)!!.navigator.location)
    }

    /** Jobs 34 and 35: a switch of account, then log out from Settings (its row, then the confirmation), forgets the session and cookies and goes to StartActivity once. */
    @Test
    fun aLogOutAfterASwitchGoesToStartOnce() {
        val koin = signIn(server)
        val session = koin.get<AccountSessionManager>()
        session.setAccounts(listOf(account(7), account(8)))
        session.setCookies(account(8), listOf("s=1"))
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        AccountSwitcherViewModel(session).switchAccount(session.findAccount(8)!!)
        idle()
        // Routes to Settings by absolute URL, in the account switched to.
        main.delegate.currentNavigator!!.route(koin.get<UrlBuilder>().toAbsoluteUrl("/native/settings"))
        idle()
        // single() fails if the log-out label appears none or several times.
        var row = inViews(main.delegate.currentNavigator!!.currentDestination!!.fragment.requireView()) { v ->
            v.takeIf { it is TextView && it.text.toString() == main.getString(R.string.settings_log_out) } }.single()
        // The label itself may have no click listener, so this climbs to the nearest parent that
        // has one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        // The click opens a confirmation dialog, and its positive button confirms the log out.
        row.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { main.isFinishing }
        idle()
        val store = koin.get<SettingsStore>()
        // nextStartedActivity removes the intent it returns, so the second call being null shows
        // StartActivity was started only once. Account id 0, no access token and no cookie for /8
        // show the session and cookies were forgotten.
        assertEquals(listOf(StartActivity::class.java.name, null, false, 0L, null), listOf(shadowOf(main).nextStartedActivity.component!!.className,
            shadowOf(main).nextStartedActivity, store.authentication.hasAccessToken(), store.currentAccountId, CookieManager.getInstance().getCookie(server.url + "/8")))
    }
}
