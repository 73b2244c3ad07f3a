package com.melvinia.beacon.ui

import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import beacon.bottomsheet.BeaconBottomSheetFragment
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.shared.library.origin.R
import com.evberio.shared.feature.supportbeacon.model.UserInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.PageScripts
import unnamed.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import standin.WebServiceStandIn
import unnamed.BeaconCoordinator
import unnamed.BeaconInitializer
import unnamed.press
import unnamed.startSignInCore
import unnamed.WebViewHolder
import unnamed.idle
import unnamed.awaitMain
import org.robolectric.shadows.ShadowToast

/**
 * Job 47, support beacon. In this build the help articles and the chat are drawn by the beacon's web
 * page; the app's part is to open the sheet and hand the page, through the script bridge, the
 * beacon id, the device and the signed-in person. Robolectric runs no page script, so the page's side
 * is played here through the bridge object the web view exposes to it.
 */
@RunWith(ProgramTestRunner::class)
@Config(shadows = [PageScripts::class])
class BeaconActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshProcess() {
        // The beacon's singletons live for the process; each test starts as a new process would.
        BeaconCoordinator.dependencies = null
        BeaconCoordinator.cachedState.clear()
        WebViewHolder.cachedWebView = null
        PageScripts.sent.clear()
    }

    /** What the help entries do for [user] (the app's BeaconInitializer), as Settings does for the signed-in person. */
    private fun help(user: UserInformation?): Intent {
        GlobalContext.get().get<BeaconInitializer>().initialize(user)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun helpOpensTheSheetAndTheBridgeHandsTheSignedInPersonToThePage() {
        val intent = help(UserInformation("ada@example.com", "Ada"))
        assertEquals(BeaconActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(BeaconActivity::class.java, intent).setup().get()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("BeaconBottomSheet") as BeaconBottomSheetFragment
        assertEquals("YOUR_BEACON_ID", sheet.beaconId)
        assertTrue(sheet.isLoading)
        assertTrue("nothing is sent before the page reports", PageScripts.sent.isEmpty())
        // The beacon page (stubs/assets) is loaded from the assets, its script put in place of its script tag.
        val loaded = shadowOf(sheet.webView).lastLoadDataWithBaseURL.data
        assertTrue(loaded, "<p id=\"person\">" in loaded && "Android.onBeaconSdkLoaded()" in loaded && "src=\"beacon_wrapper.js\"" !in loaded)

        val page = shadowOf(sheet.webView).getJavascriptInterface("Android")
        fun pageReports(event: String) = page.javaClass.getMethod(event).invoke(page).also { idle() }

        pageReports("onBeaconSdkLoaded")
        assertEquals(listOf("Beacon('init', 'YOUR_BEACON_ID', '${sheet.deviceId}');"), PageScripts.sent)

        pageReports("onBeaconReady")
        assertFalse(sheet.isLoading)
        val sent = PageScripts.sent.drop(1)
        assertEquals(listOf("config", "logout", "identify", "suggest", "session-data"), sent.map { it.substringAfter("('").substringBefore('\'') })
        assertTrue(sent[0], sent[0].startsWith("Beacon('config', {'labels':{") && "'tryAgain':" in sent[0])
        assertEquals("Beacon('logout', {'endActiveChat':false, 'persistDeviceId':true});", sent[1])
        assertEquals("Beacon('identify', {'email':'ada@example.com', 'name':'Ada'});", sent[2])
        assertTrue(sent[4], "'App-Version':'5.4.0 (489)'" in sent[4] && "'Device':'${Build.MANUFACTURER} ${Build.MODEL}'" in sent[4])
    }

    /** A file the page hands over that cannot be saved is reported as a failed save, not as a failed download. */
    @Test
    fun aFileThatCannotBeSavedSaysSo() {
        val activity = Robolectric.buildActivity(BeaconActivity::class.java, help(null)).setup().get()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("BeaconBottomSheet") as BeaconBottomSheetFragment
        val page = shadowOf(sheet.webView).getJavascriptInterface("Android")
        page.javaClass.getMethod("onBlobDataReady", String::class.java, String::class.java, String::class.java).invoke(page, "!", "notes", "text/plain")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed to save file", ShadowToast.getTextOfLatestToast())
    }

    /** From the program's start: the sign-in screen's Help button opens the beacon; nobody is signed in to identify. */
    @Test
    fun theSignInScreensHelpButtonOpensTheBeacon() = WebServiceStandIn().use { server ->
        startSignInCore(server)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        press(start, app.getString(R.string.login_help_button))
        assertEquals(BeaconActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(listOf("init", "logout", "suggest", "session-data"), BeaconCoordinator.cachedState.map { it.name })
    }

    @Test
    fun aBlankOrMalformedAddressIdentifiesNobody() {
        for (email in listOf("  ", "ada-at-example")) {
            help(UserInformation(email, "Ada"))
            assertEquals(email, listOf("init", "logout", "suggest", "session-data"), BeaconCoordinator.cachedState.map { it.name })
        }
    }
}
