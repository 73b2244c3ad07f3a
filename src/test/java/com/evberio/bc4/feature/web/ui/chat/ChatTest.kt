package com.evberio.bc4.feature.web.ui.chat

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.feature.web.R
import dev.hotwire.core.security.JavascriptChannel
import dev.hotwire.navigation.navigator.Navigator
import java.io.File
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.WebServiceStandIn
import unnamed.AttachmentPickerBinding
import unnamed.ChatComposerViewModel
import unnamed.PageScripts
import unnamed.ProgramTestRunner
import unnamed.launchMain
import unnamed.UrlBuilder
import unnamed.awaitMain
import unnamed.awaitRule
import unnamed.serveRules
import unnamed.signIn
import unnamed.idle

/**
 * Jobs 18 (chat in a project) and 29 (a page's file input) from the launcher's MainActivity with Bo's stored session.
 * The page's side is played through the bridge object the web view exposes to it; its replies are the scripts run.
 */
@RunWith(ProgramTestRunner::class)
@Config(shadows = [PageScripts::class])
class ChatTest {
    private val server = WebServiceStandIn()
    private lateinit var base: String
    private lateinit var main: MainActivity
    private val navigator: Navigator get() = main.delegate.currentNavigator!!
    private val chat get() = "$base/buckets/2/chats/3"

    @Before
    fun start() {
        PageScripts.sent.clear()
        serveRules(server, "/chats/\\d+$" to "hotwire://fragment/campfire")
        base = signIn(server).get<UrlBuilder>().baseUrl()
        main = launchMain()
    }

    @After
    fun stop() = server.close()

    /** The chat page open and connected to the chat bar, its uploads going to [chat]/uploads. */
    private fun openChat(): CampfireFragment {
        awaitRule(chat, "hotwire://fragment/campfire")
        navigator.route(chat)
        idle()
        val page = shadowOf(navigator.session.webView).getJavascriptInterface("HotwireNativeBridge") as JavascriptChannel
        page.postMessage("""{"id":"1","component":"chat","event":"connect","metadata":{"url":"$chat"},"data":{"uploadURL":"$chat/uploads"}}""")
        idle()
        return navigator.currentDestination!!.fragment as CampfireFragment
    }

    private fun bar(screen: CampfireFragment) = AttachmentPickerBinding.bind(screen.requireView().findViewById(R.id.chat_bar_include))

    /** The bridge messages the page got back: (event, data). */
    private fun replies() = PageScripts.sent.filter { "hotwireNativeBridge.receive(" in it }.map {
        val message = Json.parseToJsonElement(it.substringAfter(".receive(").removeSuffix(")")).jsonObject
        message["event"]!!.jsonPrimitive.content to message["data"] as JsonObject
    }

    /** Job 18: once the page connects, the chat bar shows with its hint; a blank line is not sent; the typed line is sent to the page as HTML and the field empties. */
    @Test
    fun theChatBarSendsTheTypedMessageToThePage() {
        val bar = bar(openChat())
        assertTrue(bar.root.isShown && bar.chatUpload.isEnabled)
        assertEquals(main.getString(R.string.chat_input_hint), bar.chatInput.hint.toString())

        // A blank line is not sent.
        bar.chatInput.setText("  ")
        bar.chatSubmit.performClick()
        idle()
        assertEquals(false, replies().any { it.first == "submit-message" })
        PageScripts.sent.clear()
        bar.chatInput.setText("Tea & cake")
        bar.chatSubmit.performClick()
        idle()
        assertEquals(listOf("start-typing", "scroll-to-bottom", "submit-message", "stop-typing"), replies().map { it.first })
        assertEquals("<p>Tea &amp; cake</p>", replies()[2].second["html"]!!.jsonPrimitive.content)
        assertEquals("", bar.chatInput.text.toString())
    }

    /** Job 18: a picked file waits in the bar; send uploads it to the chat's upload URL, and with the field empty no message goes. */
    @Test
    fun aPickedFileIsUploadedOnSendWithoutAMessage() {
        val screen = openChat()
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "notes.txt").apply { writeText("minutes") }
        bar(screen).chatUpload.performClick()
        idle()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        val composer = screen.getViewModel<ChatComposerViewModel>()
        assertEquals(listOf("notes.txt"), composer.state.value.attachmentPreviews.map { it.name })

        bar(screen).chatSubmit.performClick()
        awaitMain { composer.state.value.uploadedFiles.isNotEmpty() && !composer.state.value.isUploading }
        val sent = server.requestsTo(URI("$chat/uploads").path).single()
        assertEquals(mapOf("name" to "notes.txt") to "minutes", sent.query to sent.body)
        assertEquals(listOf("scroll-to-bottom"), replies().map { it.first })
    }

    /** Job 29: a page's file input opens the chooser the page asked for, and the picked file goes back to the page. */
    @Test
    fun aPagesFileInputGetsThePickedFile() {
        navigator.route("$base/buckets/2/messages/4")
        idle()
        val webView = navigator.session.webView
        val chooser = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        var picked: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = chooser
        }
        assertTrue(webView.webChromeClient!!.onShowFileChooser(webView, { picked = it }, params))
        val asked = shadowOf(main).nextStartedActivityForResult
        assertTrue(chooser.filterEquals(asked.intent))
        val photo = Uri.parse("content://media/external/images/5")
        // The picker gives the file as clip data too (Robolectric has no web view provider to read a bare result).
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(photo).apply { clipData = ClipData.newRawUri(null, photo) })
        idle()
        assertEquals(listOf(photo), picked?.toList())
    }
}
