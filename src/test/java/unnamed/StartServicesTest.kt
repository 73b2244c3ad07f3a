package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.feature.mystuff.ui.MyStuffFragment
import dev.hotwire.core.config.Hotwire
import io.sentry.Sentry
import java.net.ServerSocket
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

/**
 * Jobs 14, 46 and 52 from the program's start: the My Stuff overview and pages sent to the browser, on the launcher
 * MainActivity with a stored session (Bo, account 7); crash reporting as MainApplication's start sets it up.
 */
@RunWith(ProgramTestRunner::class)
class StartServicesTest {
    private val server = WebServiceStandIn()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var koin: Koin
    private lateinit var main: MainActivity
    private val base get() = koin.get<UrlBuilder>().baseUrl()

    @After
    fun stop() {
        Sentry.close()
        freshSentryProcess()
        server.close()
    }

    /** The SDK keeps the app's manifest settings for the life of the process; this reads them afresh, as a new process would. */
    private fun freshSentryProcess() {
        Class.forName("io.sentry.android.core.ContextUtils").getDeclaredMethod("resetInstance").apply { isAccessible = true }.invoke(null)
    }

    /** Signs in and starts the launcher's MainActivity; returns its Home navigator. */
    private fun start() = run {
        koin = signIn(server)
        main = launchMain()
        main.delegate.currentNavigator!!
    }

    /** Job 14: the overview lists the places of my stuff with the served counts; a row opens its page. */
    @Test
    fun myStuffOverviewShowsTheServedCounts() {
        server.put("/7/my/navigation/me.json", """{"assignments_count":3,"drafts_count":1,"bookmarks_count":2}""")
        val home = start()
        home.route("$base/native/my-stuff")
        idle()
        val screen = home.currentDestination!!.fragment as MyStuffFragment
        awaitMain { (screen.viewModel.state.value as MyStuffState).items.any { it.count != null } }
        val state = screen.viewModel.state.value as MyStuffState
        assertEquals(mapOf("$base/my/assignments" to 3, "$base/my/drafts" to 1, "$base/native/bookmarks" to 2),
            state.items.filter { it.count != null }.associate { it.url to it.count })
        // Counts the server sends malformed: the overview shows the generic error.
        server.put("/7/my/navigation/me.json", "[]")
        screen.viewModel.onRefresh()
        awaitMain { (screen.viewModel.state.value as MyStuffState).error == GenericMessage(ResourceText(com.evberio.shared.library.mvvm.R.string.mvvm_error_generic)) }
        press(main, app.getString(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_drafts))
        assertEquals("$base/my/drafts", home.location)
    }

    /**
     * Job 46: an app page the served path configuration marks `open_in_browser`, and one listed in its
     * `external_browser_urls` setting, open in a browser tab; the app stays where it was.
     */
    @Test
    fun pagesMarkedForTheBrowserOpenInABrowserTab() {
        val bundled = Json.parseToJsonElement(app.assets.open("json/android-v3.json").reader().readText()).jsonObject
        val rule = Json.parseToJsonElement("""{"patterns":["/guide$"],"properties":{"open_in_browser":true}}""")
        server.put("/configurations/android-v3.json", JsonObject(bundled + mapOf(
            "settings" to Json.parseToJsonElement("""{"external_browser_urls":["${server.url}/7/legal"]}"""),
            "rules" to JsonArray(bundled["rules"]!!.jsonArray + rule))).toString())
        val home = start()
        awaitMain { Hotwire.config.pathConfiguration.properties("$base/guide")["open_in_browser"] == true }
        val at = home.location
        for (page in listOf("$base/guide", "$base/legal")) {
            home.route(page)
            idle()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_VIEW, Uri.parse(page), true),
                listOf(intent.action, intent.data, intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)))
        }
        assertEquals(at, home.location)
    }

    /**
     * Job 52: the start's step (DataProcessor.init) sets crash reporting up for a release build, with the app's
     * ignored exception types; a debuggable build skips it. The DSN is a closed local port: nothing goes anywhere.
     */
    @Test
    fun crashReportingIsSetUpForAReleaseBuildOnly() {
        koin = GlobalContext.get()
        val port = ServerSocket(0).use { it.localPort }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("io.sentry.dsn", "http://key@127.0.0.1:$port/1")
        freshSentryProcess()
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        koin.get<DataProcessor>().init()
        awaitMain { Sentry.isEnabled() }
        assertTrue(Sentry.getCurrentScopes().options.ignoredExceptionsForType
            .containsAll(listOf(SSLException::class.java, UnknownHostException::class.java, ApiException::class.java)))
        Sentry.close()

        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        runBlocking { withTimeout(5_000) { koin.get<SentryInitializer>().initSentry(app) } }
        assertFalse(Sentry.isEnabled())
    }
}
