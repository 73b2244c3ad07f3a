package com.evberio.bc4.feature.login

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment
import com.evberio.bc4.feature.signup.ui.SignupCustomerFragment
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment
import com.evberio.bc4.feature.signup.ui.SignupOrganizationFragment
import com.evberio.bc4.feature.signup.ui.SignupPasswordFragment
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import java.time.Duration
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.WebServiceStandIn
import standin.WebServiceStandIn.Person
import unnamed.AccountSessionManager
import unnamed.CredentialsResult
import unnamed.LoginInstructionsReason
import unnamed.LoginManager
import unnamed.ProgramTestRunner
import unnamed.SettingsStore
import unnamed.UrlBuilder
import unnamed.account
import unnamed.accountsJson
import unnamed.awaitMain
import unnamed.inViews
import dev.hotwire.core.config.Hotwire
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment
import unnamed.serveRules
import unnamed.signIn
import unnamed.startSignInCore
import com.evberio.shared.library.auth.R as AuthR

/**
 * Sign-in jobs through the screens, from the program's start: the launcher's MainActivity without a session opens
 * StartActivity, whose navigator shows the e-mail step. The Compose screens are read and pressed through their
 * semantics (what the screen shows, its buttons and text fields), as a user would; the web service is the stand-in.
 */
@RunWith(ProgramTestRunner::class)
class SignInScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WebServiceStandIn()
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    private lateinit var controller: ActivityController<StartActivity>
    private val start get() = controller.get()

    @After
    fun stop() = server.close()

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private val navigator get() = start.delegate.currentNavigator!!
    private val screen: Fragment get() = navigator.currentDestination!!.fragment

    /** The launcher with no session, then the StartActivity it opens (StartTest). */
    private fun startApp(ready: () -> Boolean = { true }): Koin {
        // Frames come as the test's clock advances: a loading indicator's endless animation would otherwise ask for
        // a frame, move the clock and run it, without end, within one idling of the main looper.
        ShadowChoreographer.setPaused(true)
        val koin = startSignInCore(server)
        settle(ready)
        val main = open(MainActivity::class.java, launcher)
        controller = Robolectric.buildActivity(StartActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        settle { screen is LoginStrategyFragment }
        return koin
    }

    /** The device turned: StartActivity is made again from its saved state (with frames, which its new window waits for). */
    private fun recreate() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        controller.recreate()
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper and its frames once, so the screen has drawn, then until [done] holds (network answers). */
    private fun settle(done: () -> Boolean) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        awaitMain(Duration.ofMillis(20), flush = true, done = done)
    }

    /** What the current screen and its open dialogs show. */
    private fun nodes(): List<SemanticsNode> =
        (listOf(screen.requireView()) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { inViews(it) { v -> v as? RootForTest } }
            .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun shows(text: String) = nodes().any { text in it.texts() }
    private fun button(label: Int) = nodes().last { app.getString(label) in it.texts() && SemanticsActions.OnClick in it.config }
    private fun enabled(label: Int) = SemanticsProperties.Disabled !in button(label).config

    private fun press(label: Int) {
        check(enabled(label)) { "${app.getString(label)} is disabled" }
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(text: String) {
        settle {
            nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A password field shows its text masked, so only the length is compared.
            nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.length == text.length }
        }
    }

    /** The e-mail step: type the address and press Next. */
    private fun enterEmail(email: String) {
        type(email)
        press(R.string.login_next_button)
    }

    private fun requestsEndingIn(path: String) = server.requests.filter { it.path.endsWith(path) }

    /**
     * Job 2. The e-mail step asks the identity server how the address signs in and shows the password step. The
     * password is then signed with the local stage's client secret, which is empty in the first commit: no key,
     * so no token call is made and the password step shows the generic sign-in error and stores no session.
     */
    @Test
    fun emailThenPasswordStep() {
        startApp()
        server.addPerson(Person("al@example.test", "pw", "Al", "Ng", JsonArray(emptyList())))
        enterEmail(" al@example.test ")
        settle { screen is LoginPasswordFragment }
        assertEquals("al@example.test", requestsEndingIn("/api/authentication/profile.json").single().query["username"])
        assertTrue(shows(app.getString(R.string.login_password_title)))
        type("pw")
        // The typed password outlasts a turn of the device.
        recreate()
        press(R.string.login_next_button)
        settle { shows(app.getString(AuthR.string.error_login_generic)) }
        assertEquals(emptyList<Any>(), requestsEndingIn("/authentication/token.json"))
        assertFalse(SettingsStore(app).authentication.hasAccessToken())
        assertTrue(screen is LoginPasswordFragment)
    }

    /** What the e-mail step checks: Next stays disabled while the field is empty or blank. */
    @Test
    fun nextNeedsAnEmail() {
        startApp()
        assertFalse(enabled(R.string.login_next_button))
        type("   ")
        assertFalse(enabled(R.string.login_next_button))
        type("x@example.test")
        assertTrue(enabled(R.string.login_next_button))
        assertEquals(emptyList<Any>(), server.requests.filter { "authentication" in it.path })
    }

    /**
     * Job 5. The identity server's two-factor answer takes the password step to the two-factor page (in the
     * identity server's scope, with the app's state); its redirect with a wrong code shows the error, with the
     * right code the authorization step stores the accounts and MainActivity starts.
     */
    @Test
    fun twoFactorPageThenAuthorizationStartsTheApp() {
        val koin = startApp()
        val accounts = JsonArray(listOf(JsonObject(mapOf("product" to JsonPrimitive("bc3"), "id" to JsonPrimitive(7),
            "name" to JsonPrimitive("A7"), "app_href" to JsonPrimitive("${server.url}/7")))))
        server.addPerson(Person("bo@example.test", "secret", "Bo", "Lee", accounts, twoFactorCode = "123456"))
        server.put("/7/internal/accounts.json", accountsJson(7))
        enterEmail("bo@example.test")
        settle { screen is LoginPasswordFragment }
        (screen as LoginPasswordFragment).onCredentialsResult(CredentialsResult.TwoFactor("${server.url}/two_factor/new"))
        settle { screen is LoginTwoFactorFragment }
        val twoFactor = screen as LoginTwoFactorFragment
        val web = twoFactor.requireView().findViewById<WebView>(R.id.login_webView)!!
        val page = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals(listOf("${server.url}/two_factor/new", twoFactor.viewModel.state, "exampleapp://auth", "web_server"),
            listOf(page.buildUpon().clearQuery().build().toString()) + listOf("state", "redirect_uri", "type").map(page::getQueryParameter))

        fun redirect(code: String, state: String = twoFactor.viewModel.state) = web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("exampleapp://auth?code=$code&state=$state")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A code sent back with another request's state is refused without an exchange.
        assertTrue(redirect("123456", "forged"))
        settle { twoFactor.requireView().findViewById<View>(R.id.login_error)!!.visibility == View.VISIBLE }
        assertEquals(emptyList<Any>(), requestsEndingIn("/authorization/token.json"))
        twoFactor.requireView().findViewById<View>(R.id.login_error)!!.visibility = View.GONE
        assertTrue(redirect("000000"))
        settle { twoFactor.requireView().findViewById<View>(R.id.login_error)!!.visibility == View.VISIBLE }
        assertTrue(screen is LoginTwoFactorFragment)
        // The right code, taken while the app is away: the sign-in goes on when it comes back.
        controller.pause().stop().saveInstanceState(Bundle())
        assertTrue(redirect("123456"))
        settle { twoFactor.viewModel.stateFlow.value.success }
        controller.start().resume()
        settle { start.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        val session = koin.get<AccountSessionManager>()
        assertEquals(listOf(7L) to "bo@example.test",
            session.getAccounts().map { it.accountId } to SettingsStore(app).identity!!.emailAddress)
    }

    /** Job 6: "Forgot your password?" on the password step, a refused address's error, the link sent, back. */
    @Test
    fun resetPassword() {
        startApp()
        server.addPerson(Person("al@example.test", "pw", "Al", "Ng", JsonArray(emptyList())))
        server.addPerson(Person("al.ng@example.test", "pw", "Al", "Ng", JsonArray(emptyList())))
        enterEmail("al@example.test")
        settle { screen is LoginPasswordFragment }
        press(R.string.login_password_forgot_password)
        settle { screen is ResetPasswordFragment }
        // The step starts with the address typed on the e-mail step.
        settle { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "al@example.test" } }
        // An address the server refuses gets the sign-in error, not the confirmation; then another typed one is sent.
        type("nobody@example.test")
        press(R.string.login_password_reset_button)
        settle { shows(app.getString(AuthR.string.error_login_generic)) }
        press(R.string.login_button_close)
        type("al.ng@example.test")
        press(R.string.login_password_reset_button)
        // The confirmation names the address the link went to (the first commit formats it with the address), also
        // once the device is turned (the screen then takes the carried address again).
        val sent = app.getString(R.string.login_password_reset_success_text, "al.ng@example.test")
        assertTrue(sent, "al.ng@example.test" in sent)
        settle { shows(sent) }
        recreate()
        settle { shows(sent) }
        assertTrue(requestsEndingIn("/api/password_reset.json").last().body.contains(""""email_address":"al.ng@example.test""""))
        press(R.string.login_button_close)
        settle { screen is LoginPasswordFragment }
    }

    /**
     * Job 4: an address that signs in by e-mailed link gets the check-your-e-mail instructions; an unknown address
     * (no strategy, no invitation) gets the no-account instructions while sign-up is off; an address with no
     * strategy but an invitation gets the pending-invitation instructions, and its button sends the invitation again.
     * Without sign-up, the e-mail step's own no-account link leads to the no-account instructions as well. A refused
     * lookup or invitation check shows the sign-in error instead. The
     * e-mailed sign-in link, opened with nobody signed in, is shown by the start navigator, and by no later start.
     */
    @Test
    fun linkNoAccountAndPendingInvitationInstructions() {
        startApp()
        settle { shows(app.getString(R.string.login_no_account_title)) }
        press(R.string.login_no_account_title)
        settle { screen is LoginInstructionsFragment }
        assertEquals(LoginInstructionsReason.NoAccount, screen.requireArguments().getSerializable("reason"))
        navigator.pop()
        settle { screen is LoginStrategyFragment }
        server.addPerson(Person("di@example.test", null, "Di", "Oh", JsonArray(emptyList()), strategies = listOf("passwordless")))
        server.addPerson(Person("cy@example.test", null, "Cy", "Oh", JsonArray(emptyList()), strategies = emptyList(), invited = true))
        for ((email, reason, title) in listOf(Triple("di@example.test", LoginInstructionsReason.PasswordlessAccount,
                R.string.login_passwordless_title), Triple("zed@example.test", LoginInstructionsReason.NoAccount, R.string.login_no_account_title))) {
            enterEmail(email)
            settle { screen is LoginInstructionsFragment }
            assertEquals(reason, screen.requireArguments().getSerializable("reason"))
            settle { shows(app.getString(title)) }
            navigator.pop()
            settle { screen is LoginStrategyFragment }
        }
        enterEmail("cy@example.test")
        settle { screen is LoginInstructionsFragment }
        assertTrue(shows(app.getString(R.string.login_pending_invitation_title)))
        press(R.string.login_pending_invitation_button)
        settle { shows(app.getString(R.string.login_pending_invitation_confirmation)) }
        // The confirmation outlasts a turn of the device.
        recreate()
        settle { shows(app.getString(R.string.login_pending_invitation_confirmation)) }
        assertEquals("cy@example.test", requestsEndingIn("/internal/invitations/deliver.json").single().query["email_address"])
        // A refused invitation check (not a 404) or a refused lookup shows the sign-in error, not the no-account one.
        navigator.pop()
        for (path in listOf("/internal/invitations.json", "/api/authentication/profile.json")) {
            server.refuse(requestsEndingIn(path).last().path)
            enterEmail("zed@example.test")
            settle { shows(app.getString(AuthR.string.error_login_generic)) }
            assertTrue(screen is LoginStrategyFragment)
            press(R.string.login_button_close)
        }
        // The e-mailed link, on the sign-in host, opens the app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://launchpad.example/x")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // With nobody signed in, MainActivity hands such a link (this stage's Launchpad) to the start navigator.
        val signInLink = "${server.url}/signin/link"
        controller = Robolectric.buildActivity(StartActivity::class.java,
            shadowOf(open(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(signInLink)))).nextStartedActivity).setup()
        settle { navigator.location == signInLink }
        // Turned on the link page and then left (signed in there): a later start, as after a sign-out, shows the e-mail step.
        recreate()
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(StartActivity::class.java, shadowOf(open(MainActivity::class.java, launcher)).nextStartedActivity).setup()
        settle { screen is LoginStrategyFragment }
    }

    /**
     * Job 7: with the server's path setting sign_up_enabled, the e-mail step offers sign-up, whose first screen has
     * its way back (the first commit hands it the navigator's pop), and an unknown address goes to sign-up too;
     * its organization, customer and password steps create the account, whose session is stored, and the welcome
     * step leads into the main screen on it. A second sign-up with the same address (begun on a second start
     * before the first was done) gets the server's message on its password step.
     */
    @Test
    fun signUpWhenTheServerEnablesIt() {
        val config = app.assets.open("json/android-v3.json").bufferedReader().readText()
        server.put("/configurations/android-v3.json", config.replaceFirst("\"settings\": {}", "\"settings\": {\"sign_up_enabled\": true}"))
        val koin = startApp { LoginStrategyFragment.isSignUpEnabled() }
        val urls = koin.get<UrlBuilder>()
        press(R.string.login_sign_up_button)
        settle { screen is SignupMarketingFragment }
        assertEquals(urls.resolveUrl("/native/signup/marketing"), navigator.location)
        press(R.string.dialog_close)
        settle { screen is LoginStrategyFragment }
        // Through the steps to the password step, on this start and on a second one from the launcher.
        fun toPasswordStep() {
            enterEmail("zed@example.test")
            settle { screen is SignupMarketingFragment }
            press(R.string.signup_marketing_get_started_button)
            settle { screen is SignupOrganizationFragment }
            type("Acme")
            press(R.string.signup_organization_next_button)
            settle { screen is SignupCustomerFragment }
            with((screen as SignupCustomerFragment).viewModel) { setName("Zed Oh"); setEmail("zed@example.test"); setConsent(true) }
            settle { enabled(R.string.signup_customer_next_button) }
            press(R.string.signup_customer_next_button)
            settle { screen is SignupPasswordFragment }
            type("pw")
        }
        toPasswordStep()
        val first = controller
        controller = Robolectric.buildActivity(StartActivity::class.java, shadowOf(open(MainActivity::class.java, launcher)).nextStartedActivity).setup()
        settle { screen is LoginStrategyFragment }
        toPasswordStep()
        val second = controller
        controller = first
        // The first creates the account: its request carries what each step took; the welcome step, then the main screen.
        press(R.string.signup_password_create_account_button)
        settle { requestsEndingIn("/internal/signup.json").isNotEmpty() }
        assertTrue(requestsEndingIn("/internal/signup.json").single().body.contains(
            """"email_address":"zed@example.test","consent_granted":true,"password":"pw","full_name":"Zed Oh","company_name":"Acme""""))
        settle { screen is SignupWelcomeFragment }
        press(R.string.signup_welcome_button)
        settle { start.isFinishing }
        val main = open(MainActivity::class.java, shadowOf(start).nextStartedActivity)
        settle { main.delegate.currentNavigator?.location == urls.baseUrl() }
        val account = koin.get<AccountSessionManager>().getCurrentAccount()
        assertEquals(listOf("Acme", "zed@example.test", urls.baseUrl()), listOf(account.name, SettingsStore(app).identity!!.emailAddress,
            "${server.url}/${account.accountId}"))
        assertTrue(SettingsStore(app).authentication.hasAccessToken())
        // The second sign-up with the address is refused: the server's message, still on the password step.
        controller = second
        press(R.string.signup_password_create_account_button)
        settle { shows("zed@example.test already has an account") }
        assertTrue(screen is SignupPasswordFragment)
    }

    /**
     * Jobs 36 and 35: a stored session whose account requires two-factor authentication the user lacks gets the
     * required-2FA screen; its log-out button signs out and MainActivity leaves for StartActivity.
     */
    @Test
    fun required2faScreenLogsOut() {
        val koin = signIn(server)
        koin.get<AccountSessionManager>().setAccounts(listOf(account(7, twoFactorMet = false)))
        server.put("/7/internal/accounts.json", accountsJson(7, twoFactorMet = false))
        settle { koin.get<LoginManager>().authenticated.value?.meetsTwoFactorRequirement == false }
        val main = open(MainActivity::class.java, launcher)
        settle { main.delegate.currentNavigator?.currentDestination?.fragment is Enforced2faFragment }
        val home = main.delegate.currentNavigator!!
        assertEquals(koin.get<UrlBuilder>().baseUrl() + "/account/enforced_2fa" to true, home.location to home.isAtStartDestination())
        val text = (home.currentDestination!!.fragment as Enforced2faFragment).binding.textView.text
        assertTrue(text.toString(), text.contains("everyone in A7"))
        (home.currentDestination!!.fragment as Enforced2faFragment).binding.button.performClick()
        settle { main.isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(SettingsStore(app).authentication.hasAccessToken())
    }

    /**
     * Job 37: the server's path configuration shows an inactive account's page as the account-inactive screen;
     * its account switcher opens the switcher to leave for another account (job 34: a tap on the account in use
     * leaves the switcher open).
     */
    @Test
    fun inactiveAccountScreenOpensTheSwitcher() {
        serveRules(server, "\\/account\\/inactive$" to "hotwire://fragment/account_inactive")
        val koin = signIn(server)
        settle { Hotwire.config.pathConfiguration.properties("/7/account/inactive")["uri"] == "hotwire://fragment/account_inactive" }
        koin.get<AccountSessionManager>().setAccounts(listOf(account(7), account(8)))
        val main = open(MainActivity::class.java, launcher)
        settle { main.delegate.currentNavigator?.currentDestination != null }
        val home = main.delegate.currentNavigator!!
        home.route(koin.get<UrlBuilder>().baseUrl() + "/account/inactive")
        settle { home.currentDestination?.fragment is AccountInactiveFragment }
        val switcher = (home.currentDestination!!.fragment as AccountInactiveFragment).binding.accountSwitcher.getChildAt(0) as android.widget.Button
        assertEquals("A7" to true, switcher.text.toString() to switcher.isEnabled)
        switcher.performClick()
        settle { home.currentDestination?.fragment is AccountSwitcherFragment }
        // Tapping the account in use does nothing: the sheet stays open.
        val sheet = home.currentDestination!!.fragment as AccountSwitcherFragment
        sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(sheet, home.currentDestination!!.fragment)
        // Tapping another account switches to it, and the navigators' reset closes the sheet.
        sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle { koin.get<AccountSessionManager>().getCurrentAccount()?.accountId == 8L }
        settle { main.delegate.currentNavigator?.currentDestination?.fragment.let { it != null && it !is AccountSwitcherFragment } }
    }

    /**
     * Job 5: the two-factor screen leaves the back stack once its code is taken, so back from the step after it
     * (here the instructions for a person with no accounts) goes to the password step, not through the used code again.
     */
    @Test
    fun backAfterTwoFactorGoesToThePasswordStep() {
        startApp()
        server.addPerson(Person("bo@example.test", "secret", "Bo", "Lee", JsonArray(emptyList()), twoFactorCode = "123456"))
        enterEmail("bo@example.test")
        settle { screen is LoginPasswordFragment }
        (screen as LoginPasswordFragment).onCredentialsResult(CredentialsResult.TwoFactor("${server.url}/two_factor/new"))
        settle { screen is LoginTwoFactorFragment }
        (screen as LoginTwoFactorFragment).viewModel.authorize("123456")
        settle { screen is LoginInstructionsFragment }
        start.onBackPressedDispatcher.onBackPressed()
        settle { screen is LoginPasswordFragment }
    }

    /** Job 37: the inactive page's link to the projects (the account is active again) reloads the accounts and goes home. */
    @Test
    fun inactiveAccountReactivatedReturnsHome() {
        serveRules(server, "\\/account\\/inactive$" to "hotwire://fragment/account_inactive")
        val base = signIn(server).get<UrlBuilder>().baseUrl()
        settle { Hotwire.config.pathConfiguration.properties("/7/account/inactive")["uri"] == "hotwire://fragment/account_inactive" }
        val main = open(MainActivity::class.java, launcher)
        settle { main.delegate.currentNavigator?.currentDestination != null }
        val home = main.delegate.currentNavigator!!
        home.route("$base/account/inactive")
        settle { home.currentDestination?.fragment is AccountInactiveFragment }
        val fetched = requestsEndingIn("/7/internal/accounts.json").size
        home.route("$base/projects")
        settle { home.location == base }
        assertTrue(requestsEndingIn("/7/internal/accounts.json").size > fetched)
    }
}
