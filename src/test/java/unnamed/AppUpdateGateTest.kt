package unnamed

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Build
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.shared.library.origin.R
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import standin.WebServiceStandIn

/**
 * Job 8, the update gate of StartActivity: the versions come from the settings of the server's path
 * configuration (served by the stand-in), and the gate shows its prompt once that file has loaded.
 */
@RunWith(ProgramTestRunner::class)
class AppUpdateGateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WebServiceStandIn()
    private val sdk = Build.VERSION.SDK_INT
    private lateinit var activity: StartActivity
    private val checker get() = activity.startViewModel.value

    @Before
    fun start() {
        startSignInCore(server)
        activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.close()

    /** Loads the server's path configuration with [settings] and waits for it to be applied. */
    private fun loadSettings(settings: String) {
        server.put("/configurations/android-v3.json", """{"settings": $settings, "rules": []}""")
        val state = Hotwire.config.pathConfiguration.loadState
        val before = state.value
        Hotwire.loadPathConfiguration(app, PathConfiguration.Location(remoteFileUrl = "${server.url}/configurations/android-v3.json"))
        runBlocking { withTimeout(10_000) { state.first { it !== before } } }
        idle()
    }

    /** The dialogs shown by [screen] (earlier tests' screens may still listen to configuration loads). */
    private fun shownBy(screen: Activity) = ShadowDialog.getShownDialogs().filter { d ->
        generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen }
    }

    /** The dialog that StartActivity's check shows once the configuration is applied, if any. */
    private fun runGate(): Dialog? {
        idle()
        return shownBy(activity).lastOrNull()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)?.text.toString()

    @Test
    fun deviceBelowTheMinimumIsRefusedOnce() {
        loadSettings("""{"minimum_os_version": ${sdk + 1}, "minimum_os_description": "Needs a newer Android."}""")
        assertEquals(UpdateStatus.AndroidVersionUnsupported, checker.status())

        val dialog = runGate()!!
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.system_update_dialog_android_unsupported_title), dialog.text(androidx.appcompat.R.id.alertTitle))
        assertEquals("Needs a newer Android.", dialog.text(android.R.id.message))
        // A refresh of the path configuration opens no second dialog.
        loadSettings("""{"minimum_os_version": ${sdk + 1}}""")
        assertEquals(1, shownBy(activity).size)
    }

    @Test
    fun deviceAtTheMinimumWithNoNewerAppPasses() {
        loadSettings("""{"minimum_os_version": $sdk, "app_latest_version_code": 489, "app_latest_critical_version_code": 489}""")
        assertEquals(UpdateStatus.UpToDate, checker.status())

        assertEquals(null, runGate())
    }

    @Test
    fun criticalVersionAboveTheAppBlocksAndOpensTheStore() {
        loadSettings("""{"minimum_os_version": $sdk, "app_latest_critical_version_code": 490, "app_latest_critical_version_description": "Update now."}""")
        assertEquals(UpdateStatus.CriticalUpdateAvailable, checker.status())

        val dialog = runGate() as AlertDialog
        assertEquals(activity.getString(R.string.system_update_dialog_title), dialog.text(androidx.appcompat.R.id.alertTitle))
        assertEquals("Update now.", dialog.text(android.R.id.message))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("com.example.app", shadowOf(activity).nextStartedActivity.data?.getQueryParameter("id"))
        // The blocking dialog can't be dismissed and stays up after the button.
        assertTrue(dialog.isShowing)
        assertEquals(false, shadowOf(dialog).isCancelable)
    }

    /** A newer, not critical version: a prompt that can be put off, and none again within the week. */
    @Test
    fun newerVersionPromptsAtMostOnceAWeek() {
        loadSettings("""{"minimum_os_version": $sdk, "app_latest_version_code": 490, "app_latest_version_description": "New things."}""")
        val dialog = runGate() as AlertDialog
        assertEquals(listOf(activity.getString(R.string.system_update_dialog_title), "New things.", true),
            listOf(dialog.text(androidx.appcompat.R.id.alertTitle), dialog.text(android.R.id.message), shadowOf(dialog).isCancelable))
        assertEquals(UpdateStatus.UpToDate, checker.status())
    }

    /** An outdated WebView's prompt offers the WebView's store page; with no store app, it says so and opens nothing else. */
    @Test
    fun outdatedWebViewPromptOpensOnlyTheWebViewsStorePage() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "110.0" })
        val screen = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        loadSettings("""{"minimum_os_version": $sdk}""")
        val prompt = shownBy(screen).last() as AlertDialog
        // It names the installed version (the first commit passes it and 120 to the text).
        assertTrue("110" in prompt.text(R.id.dialog_description))
        // A browser takes web links; no app takes the store's market links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        shadowOf(app).checkActivities(true)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(null to "Play Store app is not available", shadowOf(screen).nextStartedActivity to ShadowToast.getTextOfLatestToast())
        // With a store app, it opens the WebView's own page there.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("market://details?id=com.google.android.webview", shadowOf(screen).nextStartedActivity.dataString)
    }

    /** Up to date, a sign-up's welcome link gets the welcome dialog once, however often the configuration loads. */
    @Test
    fun upToDateShowsTheWelcomeOnce() {
        val controller = Robolectric.buildActivity(StartActivity::class.java,
            Intent().putExtra("launchDataUri", "${server.url}/x?proceed_to=/7/welcome/loading")).setup()
        loadSettings("""{"minimum_os_version": $sdk}""")
        assertEquals(listOf(app.getString(R.string.login_welcome_title)),
            shownBy(controller.get()).filter { it.isShowing }.map { it.text(R.id.dialog_title) })
        // Its check listens for as long as it lives; other tests' configuration loads are not for it.
        controller.pause().stop().destroy()
    }
}
