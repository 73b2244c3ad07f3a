package com.evberio.bc4.feature.login

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import java.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn
import unnamed.Account
import unnamed.AccountSessionManager
import unnamed.LoginManager
import unnamed.ProgramTestRunner
import unnamed.SettingsStore
import unnamed.UrlBuilder
import unnamed.programJson
import unnamed.account
import dev.hotwire.core.config.Hotwire
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment
import unnamed.signIn

/**
 * Session jobs through the screens, from the program's start (the launcher's MainActivity with a stored session);
 * the web service is the stand-in.
 */
@RunWith(ProgramTestRunner::class)
class SignInScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WebServiceStandIn()
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @After
    fun stop() = server.close()

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper and its frames until [done] holds (network answers arrive on other threads). */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(5)
        }
    }

    private fun accountJson(id: Long, twoFactorSatisfied: Boolean = true) = """{"queenbee_id":$id,"name":"A$id","active":true,
        "trial":false,"frozen":false,"paused":false,"two_factor_authentication_requirement_satisfied":$twoFactorSatisfied,
        "settings":{"company_hq_enabled":true,"teams_enabled":true,"projects_enabled":true},
        "plan":{"short_name":"s","proper_name":"S","teams":true,"clients":false,"templates":true,"project_limit":10}}"""

    /**
     * Jobs 36 and 35: a stored session whose account requires two-factor authentication the user lacks gets the
     * required-2FA screen; its log-out button signs out and MainActivity leaves for StartActivity.
     */
    @Test
    fun required2faScreenLogsOut() {
        val koin = signIn(server)
        @Suppress("UNCHECKED_CAST")
        val account = programJson.decodeFromString(Account.Companion.serializer() as KSerializer<Account>, accountJson(7, false))
        koin.get<AccountSessionManager>().setAccounts(listOf(account))
        settle { koin.get<LoginManager>().authenticated.value?.meetsTwoFactorRequirement == false }
        val main = open(MainActivity::class.java, launcher)
        settle { main.delegate.currentNavigator?.currentDestination?.fragment is Enforced2faFragment }
        val home = main.delegate.currentNavigator!!
        assertEquals(koin.get<UrlBuilder>().baseUrl() + "/account/enforced_2fa", home.location)
        (home.currentDestination!!.fragment as Enforced2faFragment).binding.button.performClick()
        settle { main.isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(SettingsStore(app).authentication.hasAccessToken())
    }

    /**
     * Job 37: the server's path configuration shows an inactive account's page as the account-inactive screen;
     * its account switcher opens the switcher to leave for another account.
     */
    @Test
    fun inactiveAccountScreenOpensTheSwitcher() {
        val config = programJson.parseToJsonElement(app.assets.open("json/android-v3.json").bufferedReader().readText()).jsonObject
        val rule = programJson.parseToJsonElement("""{"patterns":["\\/account\\/inactive$"],"properties":{"uri":"hotwire://fragment/account_inactive"}}""")
        server.put("/configurations/android-v3.json", JsonObject(config + ("rules" to JsonArray(config["rules"]!!.jsonArray + rule))).toString())
        val koin = signIn(server)
        settle { Hotwire.config.pathConfiguration.properties("/7/account/inactive")["uri"] == "hotwire://fragment/account_inactive" }
        koin.get<AccountSessionManager>().setAccounts(listOf(account(7), account(8)))
        val main = open(MainActivity::class.java, launcher)
        settle { main.delegate.currentNavigator?.currentDestination != null }
        val home = main.delegate.currentNavigator!!
        home.route(koin.get<UrlBuilder>().baseUrl() + "/account/inactive")
        settle { home.currentDestination?.fragment is AccountInactiveFragment }
        (home.currentDestination!!.fragment as AccountInactiveFragment).binding.accountSwitcher.getChildAt(0).performClick()
        settle { home.currentDestination?.fragment is AccountSwitcherFragment }
    }
}
