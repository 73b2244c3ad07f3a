/*
 * Robolectric tests that drive the real MainActivity against a local test web service to check the
 * bubble-ups screen, the page bridge's bubble-up sheet and the comment composer. Before each test,
 * session() clears the captured page scripts and signs in. Each test then puts its server answers
 * or path rules, calls start() to launch the activity, and moves through route(), which navigates
 * and idles the main looper. Assertions read view-model state, the requests the server recorded
 * and the scripts PageScripts captured. The composer tests build on one another: openEditor()
 * calls openComposer(), and askForTheMicrophone() calls openEditor().
 */
package com.evberio.bc4.feature.hey

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.feature.hey.ui.BubbleUpsFragment
import com.evberio.bc4.feature.web.R
import com.evberio.bc4.feature.web.ui.composer.ComposerFragment
import com.evberio.bc4.feature.web.ui.composer.ThreadPreviewFragment
import com.evberio.shared.library.bubbleup.BubbleUpSchedule
import com.evberio.shared.library.bubbleup.confirmation
import com.evberio.shared.library.bubbleup.R as BubbleUpR
import com.evberio.shared.library.lexxy.R as LexxyR
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.core.security.JavascriptChannel
import dev.hotwire.navigation.navigator.Navigator
import java.time.Clock
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.Koin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.WebServiceStandIn
import unnamed.ComposerContentType
import unnamed.ComposerViewModel
import unnamed.HeyRow
import unnamed.ReadStatus
import unnamed.InboxUiState
import unnamed.OnToolTapEvent
import unnamed.PageScripts
import unnamed.ProgramTestRunner
import unnamed.UrlBuilder
import unnamed.VoiceRecordingItem
import unnamed.awaitMain
import unnamed.awaitRule
import unnamed.idle
import unnamed.inViews
import unnamed.launchMain
import unnamed.press
import unnamed.signIn

/** Jobs 17 (bubble-ups) and 23 (write a comment) from the launcher's MainActivity with Bo's stored session. */
@RunWith(ProgramTestRunner::class)
@Config(shadows = [PageScripts::class])
class BubbleUpsAndComposerTest {
    /**
     * A new server for each test instance; stop() closes it after the test, and the bubble-ups
     * test closes it early so later requests fail.
     */
    private val server = WebServiceStandIn()
    /**
     * Set by session() before every test body; base and all other container lookups read it.
     */
    private lateinit var koin: Koin
    private lateinit var main: MainActivity
    /**
     * The builder is read again on each access, so after an account switch this yields the new
     * account's base, which the switch test waits on.
     */
    private val base get() = koin.get<UrlBuilder>().baseUrl()
    /**
     * Valid only after start(); before that, main is uninitialized and the property throws, as it
     * also does while the activity has no navigator.
     */
    private val navigator: Navigator get() = main.delegate.currentNavigator!!

    @Before
    fun session() {
        // The captured scripts are held on the type, not the test instance, so they are cleared
        // here; otherwise any() and takeLast() would also see earlier tests' scripts.
        PageScripts.sent.clear()
        koin = signIn(server)
    }

    @After
    fun stop() = server.close()

    private fun start() {
        main = launchMain()
    }

    private fun route(location: String) {
        navigator.route(location)
        // Idling lets the navigation finish, so the next currentDestination read sees the new
        // screen.
        idle()
    }

    /** The server's path configuration: the bundled rules, then [rules] (a pattern to its properties as JSON). */
    private fun serveRules(vararg rules: Pair<String, String>) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The path configuration bundled in the app's assets is the base, so served rules keep all
        // bundled behaviour.
        val bundled = Json.parseToJsonElement(app.assets.open("json/android-v3.json").reader().readText()).jsonObject
        // Each pair becomes one rule; the pattern is put into a JSON string as it stands, so it
        // must already be JSON-escaped. For example, "/thread$" gives
        // {"patterns":["/thread$"],"properties":{...}}.
        val added = rules.map { (pattern, props) -> Json.parseToJsonElement("""{"patterns":["$pattern"],"properties":$props}""") }
        // Keeps every bundled key and replaces only "rules", placing the added rules after the
        // bundled ones; if the asset has no "rules" key, the !! throws.
        server.put("/configurations/android-v3.json", JsonObject(bundled + ("rules" to JsonArray(bundled["rules"]!!.jsonArray + added))).toString())
    }

    /** Job 17: Bubble-ups shows every served page of bubbled-up readings, those due now first, then the scheduled ones. */
    @Test
    fun bubbleUpsShowTheServedReadings() {
        // Taken from the injected Clock, so "due" and "scheduled" are judged on the same clock the
        // app uses.
        val now = Instant.now(koin.get<Clock>())
        // The id sets the sgid and every URL of the reading; bubble_up_at decides the section it
        // lands in.
        fun reading(id: Int, title: String, at: Instant) = """{"id":$id,"readable_sgid":"s$id","title":"$title",
            "creator":{"id":3,"name":"Ann"},"created_at":"2024-05-01T10:00:00Z","unread_url":"$base/my/unreads/$id","app_url":"$base/r/$id",
            "bubble_up_url":"$base/r/$id/bubble_up.json","bubble_up_at":"$at"}"""
        // Agenda is one hour before now (3600 s), so it is due; Budget is one day after (86400 s),
        // so it is scheduled.
        server.put("/7/my/readings/bubble_ups.json", "[${reading(1, "Agenda", now.minusSeconds(3600))},${reading(2, "Budget", now.plusSeconds(86400))}]")
        // With one item per page, the two readings come on two pages, so the screen has to fetch
        // page 2 to show Budget.
        server.pageSize = 1
        start()
        route("$base/native/bubble_ups")
        awaitMain {
            val screen = navigator.currentDestination?.fragment
            // The cast reaches the generic viewModel; waiting for !isLoading ensures both pages
            // have been taken in.
            screen is BubbleUpsFragment && !(screen as BaseComposeFragment<*, *>).viewModel.state.value.let { it as InboxUiState }.isLoading
        }
        val state = (navigator.currentDestination!!.fragment as BubbleUpsFragment).viewModel.state.value as InboxUiState
        // Due rows go to newItems; scheduled rows go to previousItems under a header row.
        assertEquals(listOf("reading_1") to listOf("scheduled_header", "reading_2"),
            state.newItems.map { it.key } to state.previousItems.map { it.key })
        // filterIsInstance drops the header, leaving only reading rows.
        assertEquals(listOf("Agenda" to ReadStatus.CurrentBubbleUp, "Budget" to ReadStatus.ScheduledBubbleUp),
            (state.newItems + state.previousItems).filterIsInstance<HeyRow.Item>().map { it.title to it.kind })
        // The first request has no query and the second asks for page 2.
        assertEquals(listOf(emptyMap(), mapOf("page" to "2")), server.requestsTo("/7/my/readings/bubble_ups.json").map { it.query })
        // A row's sheet bubbles it up again at the picked time, on its bubble-up URL.
        val viewModel = (navigator.currentDestination!!.fragment as BubbleUpsFragment).viewModel
        // Opening the sheet chooses the row that the schedule call then acts on.
        viewModel.onOpenBubbleUpSheet(state.newItems[0] as HeyRow.Item)
        viewModel.onScheduleBubbleUp(BubbleUpSchedule.Tomorrow)
        awaitMain { server.requestsTo("/7/r/1/bubble_up.json").isNotEmpty() }
        // The time is sent as the "at" query parameter; if it is missing, Instant.parse fails the
        // test with an exception.
        assertEquals("POST" to true, server.requestsTo("/7/r/1/bubble_up.json").single().let { it.method to Instant.parse(it.query["at"]).isAfter(now) })
        fun shown() = viewModel.state.value as InboxUiState
        awaitMain { shown().confirmationMessage == BubbleUpSchedule.Tomorrow.confirmation() }
        // A scheduled row's pop takes its bubble-up away.
        viewModel.onAction((state.previousItems[1] as HeyRow.Item).actions.filterIsInstance<unnamed.BubbleUpAction.Pop>().single())
        // Exactly one request, a DELETE, is expected on Budget's URL.
        awaitMain { server.requestsTo("/7/r/2/bubble_up.json").map { it.method } == listOf("DELETE") }
        // No bubble-ups left: the screen says so.
        server.put("/7/my/readings/bubble_ups.json", "[]")
        viewModel.onRefresh()
        // An empty list gives a single message row in place of readings.
        awaitMain { shown().newItems.map { it.key } == listOf("empty_bubble_ups_message") }
        // A change the server can't be reached for says the bubble-up failed.
        server.close()
        // Reuses the Agenda row from the earlier state; with the server closed, the POST cannot
        // connect.
        viewModel.onOpenBubbleUpSheet(state.newItems[0] as HeyRow.Item)
        viewModel.onScheduleBubbleUp(BubbleUpSchedule.Tomorrow)
        awaitMain { shown().errorMessage == unnamed.GenericMessage(unnamed.ResourceText(BubbleUpR.string.bubble_up_update_failed)) }
    }

    /** Job 17: Bubble-ups opened again after a switch of account lists that account's bubble-ups. */
    @Test
    fun bubbleUpsAfterAnAccountSwitchAreTheNewAccounts() {
        val session = koin.get<unnamed.AccountSessionManager>()
        // Only account 8's list is put; account 7's list is whatever the server gives by default.
        session.setAccounts(listOf(unnamed.account(7), unnamed.account(8)))
        server.put("/8/my/readings/bubble_ups.json", """[{"id":1,"readable_sgid":"s1","title":"Memo","creator":{"id":3,"name":"Ann"},
            "created_at":"2024-05-01T10:00:00Z","unread_url":"${server.url}/8/my/unreads/1","app_url":"${server.url}/8/r/1"}]""")
        start()
        route("$base/native/bubble_ups")
        // Waits until account 7's list has been asked for, so the screen belonged to 7 before the
        // switch.
        awaitMain { server.requestsTo("/7/my/readings/bubble_ups.json").isNotEmpty() }
        session.switchAccount(8, null)
        // The switch has to both change the base URL and return the navigator to its start before
        // the screen is routed again.
        awaitMain { base == "${server.url}/8" && navigator.isAtStartDestination() }
        route("$base/native/bubble_ups")
        // The as? casts keep the wait polling, without throwing, while another screen or a null
        // state is current.
        awaitMain { ((navigator.currentDestination?.fragment as? BubbleUpsFragment)?.viewModel?.state?.value as InboxUiState?)?.newItems?.map { it.key } == listOf("reading_1") }
    }

    /** Job 17: a page's bubble-up opens the sheet on its "display" message (not on "connect"); the pick (a schedule, or pop) goes back on "display" by name. */
    @Test
    fun aPagesBubbleUpAnswersItsDisplayMessage() {
        start()
        // The bridge object the page posts through, taken from the WebView's registered JavaScript
        // interfaces.
        val page = shadowOf(navigator.session.webView).getJavascriptInterface("HotwireNativeBridge") as JavascriptChannel
        // Connect alone must not open the sheet; the Tomorrow button pressed next appears only
        // after display.
        listOf("connect", "display").forEach { page.postMessage("""{"id":"1","component":"bubble-up","event":"$it","metadata":{"url":"$base"},"data":{}}""") }
        press(main, main.getString(BubbleUpR.string.bubble_up_tomorrow))
        // The failure message lists every captured script. The reply must name the display event
        // and carry the schedule, with pickedDate null.
        assertTrue(PageScripts.sent.toString(), PageScripts.sent.any { """"event":"display"""" in it && """"data":{"schedule":"tomorrow","pickedDate":null}""" in it })
        // The second display carries bubbled true, and pop is then pressed in the sheet it opens.
        page.postMessage("""{"id":"2","component":"bubble-up","event":"display","metadata":{"url":"$base"},"data":{"bubbled":true}}""")
        press(main, main.getString(BubbleUpR.string.bubble_up_pop))
        assertTrue(PageScripts.sent.toString(), PageScripts.sent.any { """"event":"display"""" in it && """"data":{"schedule":"pop","pickedDate":null}""" in it })
    }

    /**
     * Job 23: a comment composer location opens the composer on the page, as a comment; a thread preview
     * shows its page, turns the page's preview mode on through the bridge script, and follows no link from it.
     */
    @Test
    fun aCommentOpensInTheComposer() {
        // The composer URL gets a modal native composer marked as a comment composer; the thread
        // URL gets the thread-preview screen.
        serveRules("/comments/new$" to """{"uri":"hotwire://fragment/composer","context":"modal","is_comment_composer":true}""",
            "/thread$" to """{"uri":"hotwire://fragment/web/thread_preview","context":"modal"}""")
        start()
        val composer = "$base/messages/4/comments/new"
        // Routing is held back until the served rule applies to the composer URL, so the route is
        // not decided by the bundled rules alone.
        awaitRule(composer, "hotwire://fragment/composer")
        route(composer)
        val fragment = navigator.currentDestination!!.fragment as ComposerFragment
        // Both the navigator and the WebView are on the composer URL.
        assertEquals(composer to composer, navigator.location to shadowOf(navigator.session.webView).lastLoadedUrl)
        assertEquals(ComposerContentType.Comment, fragment.getViewModel<ComposerViewModel>().contentType)
        // The page's web view has to be visible inside the native composer.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.hotwire_view)!!.visibility)

        val thread = "$base/messages/4/thread"
        route(thread)
        assertEquals(ThreadPreviewFragment::class.java, navigator.currentDestination!!.fragment.javaClass)
        val web = navigator.session.webView
        // Finishing the page by hand triggers the script the thread preview evaluates on load.
        shadowOf(web).webViewClient.onPageFinished(web, thread)
        idle()
        // Takes the method name after legacyNativeBridge, e.g.
        // "legacyNativeBridge.enableThreadPreviewMode(" gives "enableThreadPreviewMode"; if no
        // such call was evaluated, the !! throws.
        val call = Regex("""legacyNativeBridge\.(\w+)\(""").find(shadowOf(web).lastEvaluatedJavascript)!!.groupValues[1]
        // The called method must also be defined, as "name:", in the bundled legacy_bridge.js.
        assertTrue(call, call == "enableThreadPreviewMode" && main.assets.open("js/legacy_bridge.js").reader().readText().contains("$call:"))
        route("$base/projects/2")
        // The link is not followed: location and loaded URL both stay on the thread.
        assertEquals(thread to thread, navigator.location to shadowOf(navigator.session.webView).lastLoadedUrl)
    }

    /** Starts the program and opens a comment composer, which the served rules show as a modal native screen. */
    private fun openComposer(): String {
        serveRules("/comments/new$" to """{"uri":"hotwire://fragment/composer","context":"modal","is_comment_composer":true}""")
        start()
        val composer = "$base/messages/4/comments/new"
        awaitRule(composer, "hotwire://fragment/composer")
        route(composer)
        return composer
    }

    /** Opens the composer with its editor connected and focused by the page. */
    private fun openEditor(): ComposerFragment {
        val composer = openComposer()
        val fragment = navigator.currentDestination!!.fragment as ComposerFragment
        val page = shadowOf(navigator.session.webView).getJavascriptInterface("HotwireNativeBridge") as JavascriptChannel
        // Connect registers the editor component, and focus has the page put the editor in focus.
        listOf("connect", "focus").forEach { page.postMessage("""{"id":"1","component":"lexxy","event":"$it","metadata":{"url":"$composer"},"data":{}}""") }
        // The composer is told it is visible, as a real display would do.
        fragment.onVisibilityChanged(true)
        return fragment
    }

    /** Job 23: the editor's link dialog makes a link of a web or mailto address only, between the page's dialog actions; other text shows its error and makes none. */
    @Test
    fun theLinkDialogTakesOnlyALink() {
        val fragment = openEditor()
        val web = navigator.session.webView
        val editor = fragment.inputViewModel
        fun openLinkDialog() {
            editor.send(OnToolTapEvent(editor.uiState.value.toolbarItems.first { it.id == "link" }))
            idle()
        }
        openLinkDialog()
        // Gathers semantics from every Compose root in the showing dialogs. Each root first
        // flushes snapshot changes, advances the looper 16 ms (one frame) and lays out, so the
        // nodes reflect the latest input.
        fun nodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { inViews(it.window!!.decorView) { v -> v as? RootForTest } }
            .flatMap { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }
        fun shows(text: String) = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        fun enter(url: String) {
            // Exactly one text field is expected; the text is set through its semantics action, as
            // typing would.
            nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(url))
            // Presses the clickable node labelled with the link string; a label-only node lacks
            // OnClick and is skipped.
            shows(fragment.getString(LexxyR.string.lexxy_link)).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        enter("not a link")
        assertTrue(shows(fragment.getString(LexxyR.string.lexxy_link_error)).isNotEmpty())
        // Invalid text must not reach the page as a create-link script.
        assertFalse("create-link" in shadowOf(web).lastEvaluatedJavascript.orEmpty())
        enter("https://example.test/a")
        val sent = PageScripts.sent.takeLast(3)
        // The last three scripts, in order: the dialog shown, the link with its URL, the dialog
        // hidden.
        assertTrue(sent.toString(), "willShowDialog" in sent[0] && """"url":"https://example.test/a"""" in sent[1] && "didHideDialog" in sent[2])
        openLinkDialog()
        enter("mailto:someone@example.test")
        val mailto = PageScripts.sent.takeLast(2)
        // A mailto address is accepted as well; its URL is in the second-to-last script.
        assertTrue(mailto.toString(), """"url":"mailto:someone@example.test"""" in mailto[0])
    }

    /** Opens the editor and taps its voice note; returns the permission request it makes. */
    private fun askForTheMicrophone(): org.robolectric.shadows.ShadowActivity.PermissionsRequest {
        val editor = openEditor().inputViewModel
        // Taps the first voice-recording tool, which should trigger the permission request.
        editor.send(OnToolTapEvent(editor.uiState.value.toolbarItems.first { it is VoiceRecordingItem }))
        idle()
        return shadowOf(main).lastRequestedPermission
    }

    /** Job 23: the editor's voice note asks for the microphone, a permission the app declares (the system refuses any other), and records once granted. */
    @Test
    fun aVoiceNoteAsksForTheDeclaredMicrophone() {
        val asked = askForTheMicrophone()
        // The permissions the manifest declares; the !! throws if there are none.
        val declared = main.packageManager.getPackageInfo(main.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // Filtering to declared permissions keeps exactly RECORD_AUDIO, so the request includes
        // the microphone and the app declares it.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.filter { it in declared })
        // The grant is delivered straight to the activity, as the system's answer would be.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // Once granted, the recording toggle is evaluated on the page with null data.
        assertTrue(shadowOf(navigator.session.webView).lastEvaluatedJavascript.let { "toggle-voice-recording" in it && """"data":null""" in it })
    }

    /** Job 23: the microphone refused (the system won't ask again), the voice note offers the app's settings and records nothing. */
    @Test
    fun aRefusedMicrophoneOffersTheAppSettings() {
        val asked = askForTheMicrophone()
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // After a denial, the newest dialog has to offer the app settings.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && main.getString(R.string.microphone_permission_settings_title) in inViews(dialog.window!!.decorView) { (it as? android.widget.TextView)?.text?.toString() })
        // A denial must send no toggle script to the page.
        assertFalse(PageScripts.sent.any { "toggle-voice-recording" in it })
    }

    /** Job 23: a page outside the modal context, followed from the composer, dismisses it; back goes to the page under it. */
    @Test
    fun aPageFollowedFromTheComposerDismissesIt() {
        openComposer()
        // The projects page is outside the modal context, so following it dismisses the composer.
        route("$base/projects/2")
        assertEquals("$base/projects/2", navigator.location)
        navigator.pop()
        idle()
        // Back from the projects page lands on the start destination at the account base.
        assertEquals(true to base, navigator.isAtStartDestination() to navigator.location)
    }
}
