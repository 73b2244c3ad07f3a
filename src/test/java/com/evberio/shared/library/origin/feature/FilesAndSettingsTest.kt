package com.evberio.shared.library.origin.feature

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import beacon.bottomsheet.BeaconBottomSheetFragment
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.app.main.MainApplication
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment
import com.evberio.shared.library.origin.feature.openablefiles.OpenableFilesFragment
import com.evberio.shared.library.origin.feature.settings.SettingsFragment
import com.evberio.shared.library.origin.feature.settings.theme.Theme
import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melvinia.beacon.ui.BeaconActivity
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.security.JavascriptChannel
import dev.hotwire.navigation.navigator.Navigator
import java.io.File
import java.net.URI
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.scope.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.WebServiceStandIn
import unnamed.AppPreferences
import unnamed.DelayedTaskRunner
import unnamed.Device
import unnamed.DevicePreferences
import unnamed.KoinServiceLocator
import unnamed.LogEntry
import unnamed.LogLevel2
import unnamed.LogRecorder
import unnamed.ProgramTestRunner
import unnamed.launchMainController
import unnamed.online
import unnamed.UrlBuilder
import unnamed.WebViewHolder
import unnamed.awaitMain
import unnamed.awaitRule
import unnamed.serveRules
import unnamed.signIn
import unnamed.startSignInCore
import unnamed.idle

/**
 * Jobs 25-28, 31-33, 48, 49, 51 (settings), each from the launcher's MainActivity with Bo's stored
 * session; the current (Home) navigator is routed as the app's pages and rows route it. Files live on the stage's
 * asset host, the stand-in under another name.
 */
@RunWith(ProgramTestRunner::class)
class FilesAndSettingsTest {
    private val server = WebServiceStandIn()
    private val assets = "http://localhost:${URI(server.url).port}"
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var koin: Koin
    private lateinit var urls: UrlBuilder
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private val navigator: Navigator get() = main.delegate.currentNavigator!!

    @After
    fun stop() = server.close()

    private fun start() {
        signIn(server)
        koin = startSignInCore(server, setOf(assets))
        urls = koin.get()
        controller = launchMainController()
        main = controller.get()
    }

    private fun route(location: String) {
        navigator.route(location)
        idle()
    }

    /** Starts with the server's path configuration giving [pattern] the screen [uri], then routes [file] once it applies. */
    private fun routeByServedRule(pattern: String, uri: String, file: String) {
        serveRules(server, pattern to uri)
        start()
        awaitRule(file, uri)
        route(file)
    }

    private inline fun <reified T> shown(): T = navigator.currentDestination!!.fragment as T

    private fun settings(): SettingsFragment {
        route(urls.toAbsoluteUrl("/native/settings"))
        return shown()
    }

    /** Taps the row whose title is [title]. */
    private fun tap(root: View, title: String) {
        var view: View = find(root) { it is TextView && it.text.toString() == title }!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Touches the middle of [view] as a finger does: a down and an up through the activity's window, whose views decide who takes it. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks [theme] in the settings' appearance picker; [main] is then the activity a night mode change recreated. */
    private fun pick(theme: Theme) {
        tap(settings().requireView(), app.getString(R.string.settings_appearance))
        dialog().listView.performItemClick(null, theme.ordinal, 0)
        idle()
        main = controller.get()
    }

    /**
     * The text of a file shared by the app's file providers, read from the path the URI names in the provider's
     * paths (hotwire_files: filesDir; logs: cacheDir/log_export), as the JVM here can't open its descriptor.
     */
    private fun read(uri: Uri): String {
        val (root, rest) = uri.path!!.removePrefix("/").split('/', limit = 2)
        return File(if (root == "hotwire_files") app.filesDir else File(app.cacheDir, "log_export"), rest).readText()
    }

    // Job 25: an image on the asset host goes to the image viewer, which titles the page with the file name; the page
    // zooms as the first commit's: up to 4x, a double tap to 2x.
    @Test
    fun anImageOpensInTheImageViewer() {
        start()
        route("$assets/blobs/4/photo.png")
        val viewer = shown<ImageViewerFragment>()
        assertEquals(urls.toAbsoluteUrl("/native/image_viewer"), navigator.location)
        assertEquals("photo.png", viewer.requireView().findViewById<TextView>(R.id.image_title)!!.text.toString())
        val pager = viewer.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        assertEquals(listOf("$assets/blobs/4/photo.png"), (pager.adapter as unnamed.ImageViewerAdapter).items.map { it.attachment.location })
        awaitMain { (pager.getChildAt(0) as ViewGroup).childCount > 0 }
        val zoom = ((pager.getChildAt(0) as ViewGroup).getChildAt(0) as com.alexvasilkov.gestures.views.GestureImageView).controller.settings
        assertEquals(4f to 2f, zoom.maxZoom to zoom.doubleTapZoom)
    }

    // Job 25: a page's image-viewer component opens the images among the attachments it names, at the one tapped; an
    // image off the app's hosts is left out, and a tapped file that isn't an image opens as itself.
    @Test
    fun aPagesImagesOpenInTheImageViewer() {
        start()
        val page = shadowOf(navigator.session.webView).getJavascriptInterface("HotwireNativeBridge") as JavascriptChannel
        val files = (listOf("4/a.png", "8/notes.pdf", "6/b.jpg").map { "$assets/blobs/$it" } + "https://elsewhere.test/blobs/7/c.png").joinToString(",") { """{"downloadURL":"$it"}""" }
        fun display(index: Int) = page.postMessage("""{"id":"$index","component":"image-viewer","event":"display","metadata":{"url":"${urls.baseUrl()}"},"data":{"attachments":[$files],"index":$index}}""").also { idle() }
        display(1)
        assertEquals("$assets/blobs/8/notes.pdf", navigator.location)
        navigator.pop()
        idle()
        display(2)
        val pager = shown<ImageViewerFragment>().requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        assertEquals(listOf("$assets/blobs/4/a.png", "$assets/blobs/6/b.jpg") to 1,
            (pager.adapter as unnamed.ImageViewerAdapter).items.map { it.attachment.location } to pager.currentItem)
        // Turned while on another page than the one it opened at, the viewer still names the page it shows.
        pager.currentItem = 0
        controller.recreate()
        main = controller.get()
        idle()
        assertEquals("a.png", shown<ImageViewerFragment>().requireView().findViewById<TextView>(R.id.image_title)!!.text.toString())
    }

    // Job 26: the server's path configuration gives a video its player, which fetches the file with the account's token.
    @Test
    fun aVideoPlaysWithTheAccountsToken() {
        routeByServedRule("\\.mp4$", "hotwire://fragment/video_player", "$assets/blobs/5/clip.mp4")
        val player = shown<VideoPlayerFragment>()
        assertEquals("clip.mp4", player.getTitle())
        val token = koin.get<unnamed.AccountSessionManager>().authentication.accessToken
        awaitMain { server.requestsTo("/blobs/5/clip.mp4").isNotEmpty() }
        assertEquals("Bearer $token", server.requestsTo("/blobs/5/clip.mp4").first().headers["authorization"])
        // A video on another of the app's hosts, neither the stage's app nor its asset hosts (here its sign-in host), goes without it.
        WebServiceStandIn().use { launchpad ->
            runBlocking { koin.get<unnamed.DevToolsSettings>().setStage(unnamed.DeviceLocal(49, server.url, null, null, null, launchpad.url, setOf(assets))) }
            awaitMain { koin.get<unnamed.AccountSessionManager>().getBaseUrl().baseUrl == launchpad.url }
            route("${launchpad.url}/blobs/6/clip.mp4")
            awaitMain { launchpad.requestsTo("/blobs/6/clip.mp4").isNotEmpty() }
            assertEquals(null, launchpad.requestsTo("/blobs/6/clip.mp4").first().headers["authorization"])
        }
    }

    // Job 28: a file the path configuration marks openable is fetched and handed to a viewer through the file provider.
    @Test
    fun anOpenableFileIsHandedToAViewer() {
        server.page("/blobs/8/notes.pdf", "%PDF notes 8")
        routeByServedRule("\\.pdf$", "hotwire://fragment/openable_files", "$assets/blobs/8/notes.pdf")
        awaitMain { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals("%PDF notes 8", read(viewer.data!!))
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file is fetched with the account's token, as the asset host asks.
        assertEquals("Bearer ${koin.get<unnamed.AccountSessionManager>().authentication.accessToken}", server.requestsTo("/blobs/8/notes.pdf").single().headers["authorization"])
    }

    // Job 27: a download link opens the save picker with the name its query gives; the picked document receives the
    // file's bytes, and its row shares it.
    @Test
    fun aDownloadIsSavedIntoThePickedDocument() {
        server.page("/blobs/3/download", "%PDF report 3")
        // The device is online, as the download's network constraint asks.
        online()
        start()
        route("$assets/blobs/3/download?filename=Q1%20report.pdf")
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(listOf(Intent.ACTION_CREATE_DOCUMENT, "Q1 report.pdf", setOf(Intent.CATEGORY_OPENABLE)),
            listOf(picker.intent.action, picker.intent.getStringExtra(Intent.EXTRA_TITLE), picker.intent.categories))
        // The picked document's stream is given by the resolver (a file:// one closes through a descriptor this JVM can't release).
        val saved = java.io.File(app.cacheDir, "saved.pdf")
        val document = Uri.parse("content://documents/report.pdf")
        shadowOf(app.contentResolver).registerOutputStream(document, java.io.FileOutputStream(saved))
        shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(document))
        awaitMain { saved.exists() && saved.readText() == "%PDF report 3" }
        // Turned once saved, the sheet asks for no place to save it again.
        controller.recreate()
        main = controller.get()
        idle()
        assertEquals(null, shadowOf(main).nextStartedActivityForResult)
        assertEquals("Bearer ${koin.get<unnamed.AccountSessionManager>().authentication.accessToken}", server.requestsTo("/blobs/3/download").single().headers["authorization"])
        // Its row in the sheet, once saved, shares the picked document.
        val rows = shown<DownloadsFragment>().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.download_recycler)!!
        fun share() = (rows.adapter as unnamed.DownloadsContent).let { it.createViewHolder(rows, 0).also { row -> it.bindViewHolder(row, 0) } }.itemView.findViewById<View>(R.id.download_share)!!
        awaitMain { rows.adapter?.itemCount == 1 && share().visibility == View.VISIBLE }
        share().performClick()
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf", document), listOf(sent.action, sent.type, sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)))
    }

    // Job 27, its error path: a download the server can't give ends as failed in its row, which offers no share.
    @Test
    fun aDownloadThatFailsShowsAsFailed() {
        online()
        start()
        route("$assets/blobs/9/download?filename=gone.pdf")
        val picker = shadowOf(main).nextStartedActivityForResult
        val document = Uri.parse("content://documents/gone.pdf")
        shadowOf(app.contentResolver).registerOutputStream(document, java.io.ByteArrayOutputStream())
        shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(document))
        val list = shown<DownloadsFragment>().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.download_recycler)!!
        fun rows() = (list.adapter as unnamed.DownloadsContent).let { a -> (0 until a.itemCount).map { i -> a.createViewHolder(list, 0).also { a.bindViewHolder(it, i) } } }
        awaitMain { rows().any { it.status.text == app.getString(R.string.downloads_failed) && it.share.visibility == View.GONE } }
    }

    // Jobs 25 and 27: an image or a download link off the stage's hosts is not the app's to show or save: the system opens it.
    @Test
    fun filesOffTheStagesHostsGoToTheSystem() {
        start()
        for (file in listOf("https://elsewhere.test/blobs/4/photo.png", "https://elsewhere.test/blobs/3/download")) {
            route(file)
            assertEquals(Intent.ACTION_VIEW to file, shadowOf(main).nextStartedActivity?.let { it.action to it.dataString })
        }
    }

    // Job 28, its error path: a file the path configuration marks openable that cannot be fetched offers a retry.
    @Test
    fun aFileThatCannotBeFetchedOffersARetry() {
        routeByServedRule("\\.pdf$", "hotwire://fragment/openable_files", "$assets/blobs/9/gone.pdf")
        val sheet = shown<OpenableFilesFragment>()
        awaitMain { sheet.binding.openedFilePreviewActionRetry.visibility == View.VISIBLE }
        assertTrue(sheet.binding.openedFilePreviewHeaderTitle.text.endsWith("gone.pdf"))
        assertEquals(app.getString(R.string.openable_files_error_recoverable), sheet.binding.openedFilePreviewTextError.text.toString())
        sheet.binding.openedFilePreviewActionRetry.performClick()
        awaitMain { server.requestsTo("/blobs/9/gone.pdf").size > 1 }
    }

    // Job 31: the settings rows route to the account's pages.
    @Test
    fun settingsRowsGoToTheAccountsPages() {
        start()
        val base = urls.baseUrl()
        val rows = settings().requireView()
        assertTrue(find(rows) { it is TextView && it.text.endsWith(koin.get<unnamed.AppBuildConfig>().versionName) } != null)
        assertEquals(null, find(rows) { it is TextView && "%" in it.text })
        for ((title, path) in listOf(R.string.settings_edit_profile to "/my/profile/edit", R.string.settings_out_of_office to "/out_of_office")) {
            tap(settings().requireView(), app.getString(title))
            assertEquals(base + path, navigator.location)
        }
    }

    // Job 32: with the device registered, the push switch is on; turning it off deregisters the device on the server.
    @Test
    fun turningPushOffDeregistersTheDevice() {
        start()
        val devices = KoinServiceLocator.resolveById(7).get<DevicePreferences>()
        devices.device = Device("d1", "phone", "android", 489, "tok", "u", 7L)
        val screen = settings().requireView()
        val switch = find(screen) { it is SwitchMaterial } as SwitchMaterial
        assertTrue(switch.isChecked)
        touch(switch)
        awaitMain { server.requestsTo("/7/internal/devices/d1").any { it.method == "DELETE" } }
        awaitMain { devices.device == null }
        awaitMain { !(find(screen) { it is SwitchMaterial } as SwitchMaterial).isChecked }
    }

    // Job 32: with the system's notifications off, turning push on asks for the permission first; refused, it offers
    // the system's settings.
    @Test
    fun pushOnWithNotificationsOffAsksForThePermission() {
        start()
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        tap(settings().requireView(), app.getString(R.string.settings_device_push_notifications))
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(find(main.window.decorView) { it is TextView && it.text.toString() == app.getString(R.string.notification_permission_denied_go_to_settings) } != null)
    }

    // Job 33: with no theme stored the app follows the system's; the appearance picker stores the theme and applies its night mode.
    @Test
    fun theAppearancePickerSwitchesTheTheme() {
        start()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        pick(Theme.Dark)
        assertEquals(Theme.Dark, koin.get<AppPreferences>().theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    // Job 33: with dark picked, the settings screen comes back dark and its icons' tint (color_on_surface) stands out on it.
    @Test
    fun darkThemeKeepsTheSettingsIconsVisible() {
        start()
        pick(Theme.Dark)
        val screen = shown<SettingsFragment>().requireContext()
        val background = screen.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).getColor(0, 0)
        assertTrue(ColorUtils.calculateContrast(screen.getColor(R.color.color_on_surface), background) > 3)
    }

    // Job 47: support and help in the settings hands the beacon the signed-in person, as the background sync stored it.
    @Test
    fun supportHelpIdentifiesTheSignedInPerson() {
        start()
        koin.get<unnamed.AccountSessionManager>().getProfile(7).person = unnamed.PersonDetails(1, "Bo Lee", emailAddress = "bo@example.test")
        tap(settings().requireView(), app.getString(R.string.settings_support_help))
        assertTrue(unnamed.BeaconCoordinator.cachedState.any { it.name == "identify" })
    }

    // Jobs 33 and 47: with dark picked, the help sheet's network error title stands out on the sheet.
    @Test
    fun darkThemeKeepsTheHelpSheetsErrorReadable() {
        start()
        pick(Theme.Dark)
        tap(shown<SettingsFragment>().requireView(), app.getString(R.string.settings_support_help))
        WebViewHolder.cachedWebView = null
        val beacon = Robolectric.buildActivity(BeaconActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val error = (beacon.supportFragmentManager.findFragmentByTag("BeaconBottomSheet") as BeaconBottomSheetFragment).networkErrorView
        assertTrue(ColorUtils.calculateContrast((error.getChildAt(0) as TextView).currentTextColor, (error.background as ColorDrawable).color) > 3)
    }

    // Job 33: a pick that changes no colours (light on a light device) still shows on the appearance row.
    @Test
    fun theAppearanceRowShowsThePick() {
        start()
        pick(Theme.Light)
        assertTrue(find(shown<SettingsFragment>().requireView()) { it is TextView && it.text.toString() == app.getString(R.string.settings_theme_light) } != null)
    }

    // Jobs 33 and 42: with the notification prompt left by back, a theme pick (which recreates the screen) stays on the settings.
    @Test
    fun aThemePickDoesNotBringBackTheNotificationPrompt() {
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        start()
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        pick(Theme.Dark)
        assertEquals(urls.toAbsoluteUrl("/native/settings"), navigator.location)
    }

    // Job 33: the picked theme holds on the next start (a new process: AppCompat's night mode unset, Koin anew).
    @Test
    fun thePickedThemeHoldsOnTheNextStart() {
        startSignInCore(server).get<AppPreferences>().theme = Theme.Dark
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        stopKoin()
        // A new process's application: nothing it resolved in the last start carries over.
        MainApplication().also { ReflectionHelpers.callInstanceMethod<Unit>(it, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext)) }.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    // Job 48: "export logs", once confirmed, shares a text file of the stored log lines, oldest first.
    @Test
    fun exportLogsSharesTheStoredLines() {
        start()
        val recorder = koin.get<LogRecorder>()
        runBlocking {
            DelayedTaskRunner.insertAndTrim(recorder.dao, LogEntry(0, Instant.now(), LogLevel2.W, "files", "line to export"))
            DelayedTaskRunner.insertAndTrim(recorder.dao, LogEntry(0, Instant.now().minusSeconds(60), LogLevel2.E, "sync", "earlier line"))
        }
        tap(settings().requireView(), app.getString(R.string.settings_export_logs))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        val text = read(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)
        assertTrue(text, text.lines().any { it.startsWith("> ") && it.endsWith(" W [files]: line to export") })
        // Oldest first, whatever order they were stored in.
        assertTrue(text, text.indexOf("earlier line") in 0 until text.indexOf("line to export"))
    }

    // Job 49: system compatibility names the Android version and that Play services are missing here;
    // with a Samsung keyboard it shows its warning and learn-more texts under the dialog's title, with another none.
    @Test
    fun systemCompatibilityDescribesTheDevice() {
        start()
        val warning = listOf(R.id.support_info_input_method_warning, R.id.support_info_input_method_learn_more)
        tap(settings().requireView(), app.getString(R.string.settings_system_compatibility))
        assertEquals(listOf(View.GONE, View.GONE), warning.map { dialog().findViewById<View>(it)!!.visibility })
        dialog().dismiss()
        Settings.Secure.putString(app.contentResolver, "default_input_method", "com.samsung.android.honeyboard/.HoneyBoard")
        tap(settings().requireView(), app.getString(R.string.settings_system_compatibility))
        val info = dialog()
        val text = { id: Int -> info.findViewById<TextView>(id)!!.text.toString() }
        assertTrue(text(R.id.support_info_summary).contains(Build.MODEL))
        assertTrue(text(R.id.support_info_android).endsWith("${Build.VERSION.SDK_INT}"))
        assertTrue(text(R.id.support_info_play_services).endsWith("Unavailable"))
        assertEquals(app.getString(R.string.support_info_play_services_availability, "Unavailable"), text(R.id.support_info_play_services))
        assertEquals(listOf(R.string.support_info, R.string.support_info_input_method_warning, R.string.support_info_input_method_learn_more).map { app.getString(it) },
            listOf(R.id.support_info_title, R.id.support_info_input_method_warning, R.id.support_info_input_method_learn_more).map(text))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), warning.map { info.findViewById<View>(it)!!.visibility })
    }

    // Job 27: the save picker stops the app while it shows; cancelling it closes the downloads sheet on return.
    @Test
    fun cancellingTheSavePickerClosesTheSheet() {
        start()
        route("$assets/blobs/3/report.pdf?disposition=attachment")
        val picker = shadowOf(main).nextStartedActivityForResult
        assertTrue(navigator.currentDestination is DownloadsFragment)
        controller.pause().stop()
        shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_CANCELED, null)
        controller.start().resume()
        idle()
        assertFalse(navigator.currentDestination is DownloadsFragment)
    }

    // Job 27: a save picker for the file's type missing, the picker for any type is asked for; with none, the app says so.
    @Test
    fun aDownloadNoPickerTakesSaysSo() {
        shadowOf(app).checkActivities(true)
        val picker = android.content.ComponentName("docs.test", "docs.test.Picker")
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, android.content.IntentFilter(Intent.ACTION_CREATE_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        start()
        route("$assets/blobs/3/report.pdf?disposition=attachment")
        assertEquals("*/*", shadowOf(main).nextStartedActivityForResult?.intent?.type)
        shadowOf(app.packageManager).removeActivity(picker)
        route("$assets/blobs/4/plan.pdf?disposition=attachment")
        assertEquals(app.getString(R.string.downloads_save_no_activity_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // Job 28: an openable file no app can view offers a retry, as the first commit's sheet did.
    @Test
    fun anOpenableFileNoAppCanViewOffersARetry() {
        server.page("/blobs/8/notes.pdf", "%PDF notes 8")
        shadowOf(app).checkActivities(true)
        routeByServedRule("\\.pdf$", "hotwire://fragment/openable_files", "$assets/blobs/8/notes.pdf")
        val sheet = shown<OpenableFilesFragment>()
        awaitMain { sheet.binding.openedFilePreviewTextError.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.binding.openedFilePreviewActionRetry.visibility)
    }

    // Job 28: as the first commit's downloader, an openable file is not fetched when another app opened the app by a
    // non-web link in a new task, or with content it shares; the sheet shows its error.
    @Test
    fun anOpenableFileIsNotFetchedForAnOutsideLink() {
        server.page("/blobs/8/notes.pdf", "%PDF notes 8")
        serveRules(server, "\\.pdf$" to "hotwire://fragment/openable_files")
        start()
        awaitRule("$assets/blobs/8/notes.pdf", "hotwire://fragment/openable_files")
        for (outside in listOf(Intent().setData(Uri.parse("content://other.app/notes")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), Intent().putExtra(Intent.EXTRA_TEXT, "shared"))) {
            main.intent = outside
            route("$assets/blobs/8/notes.pdf")
            val sheet = shown<OpenableFilesFragment>()
            awaitMain { sheet.binding.openedFilePreviewTextError.visibility == View.VISIBLE }
            navigator.pop()
            idle()
        }
        assertTrue(server.requestsTo("/blobs/8/notes.pdf").isEmpty())
    }

    // Job 51: "rate the app" hands the store page to the system.
    @Test
    fun rateTheAppOpensTheStorePage() {
        start()
        tap(settings().requireView(), app.getString(R.string.settings_rate_app))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "play.google.com", "com.example.app"), listOf(intent.action, intent.data!!.host, intent.data!!.getQueryParameter("id")))
    }
}
