package com.evberio.shared.library.origin.feature

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.chat.NewPingFragment
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment
import dev.hotwire.navigation.navigator.Navigator
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn
import unnamed.PingCandidate
import unnamed.ProgramTestRunner
import unnamed.launchMain
import unnamed.UrlBuilder
import unnamed.accountsJson
import unnamed.awaitMain
import unnamed.inViews
import unnamed.signIn

/** Jobs 38 (account logo upload) and 16 (new ping) from the program's start: Bo's session, the launcher's MainActivity. */
@RunWith(ProgramTestRunner::class)
class LogoAndPingTest {
    private val server = WebServiceStandIn()
    private lateinit var koin: Koin
    private lateinit var main: MainActivity
    private val base get() = koin.get<UrlBuilder>().baseUrl()

    @Before
    fun session() {
        koin = signIn(server)
    }

    @After
    fun stop() = server.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The launcher's MainActivity, its current navigator routed to [location] as the app's links do. */
    private fun open(location: String): Navigator {
        main = launchMain()
        return main.delegate.currentNavigator!!.also { it.route(location); idle() }
    }

    /**
     * Job 38: the picked image is uploaded with its name and type, then set as the account's logo by the sgid given
     * back; a refused upload leaves the account's logo shown.
     */
    @Test
    fun uploadsThePickedImageAsTheAccountLogo() {
        val logo = "${server.url}/logos/a.png"
        server.put("/7/internal/account.json", """{"logo":{"download_url":"$logo","thumbnail_url":"$logo"},""" + accountsJson(7).drop(2).dropLast(1))
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val image = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "shop.png").apply { writeText("PNG-bytes") }
        val screen = open("$base/native/logo_upload").currentDestination!!.fragment as LogoUploadFragment
        // The screen shows the account's logo as the server has it.
        awaitMain { runBlocking { screen.viewModel.uploadState.first() } == (logo to false) }
        val uploaded = "${server.url}/logos/b.png"
        server.put("/7/internal/account.json", """{"logo":{"download_url":"$uploaded","thumbnail_url":"$uploaded"},""" + accountsJson(7).drop(2).dropLast(1))

        screen.binding.uploadAction.performClick()
        idle()
        val asked = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        awaitMain { server.requestsTo("/7/account/logo.json").isNotEmpty() }
        val sent = server.requestsTo("/7/logos.json").single()
        assertEquals(mapOf("logo[name]" to "shop.png", "logo[content_type]" to "image/png") to "PNG-bytes", sent.query to sent.body)
        val sgid = server.uploads.entries.single { it.value == "PNG-bytes" }.key
        assertEquals("""{"account":{"logo_sgid":"$sgid"}}""", server.requestsTo("/7/account/logo.json").single().body)
        awaitMain { server.requestsTo("/7/internal/account.json").size == 2 && !screen.binding.uploadProgress.isShown }
        assertEquals(null to (uploaded to false), screen.viewModel.failure.value to runBlocking { screen.viewModel.uploadState.first() })

        // An upload the server refuses sets no logo, and the account's logo takes the place of the picked image's preview.
        server.refuse("/7/logos.json")
        screen.binding.uploadAction.performClick()
        idle()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        awaitMain { screen.viewModel.failure.value != null }
        assertEquals(1 to (uploaded to false), server.requestsTo("/7/account/logo.json").size to runBlocking { screen.viewModel.uploadState.first() })
    }

    /** Job 38: an account that fails to load as the logo screen opens is reported; the app goes on. */
    @Test
    fun aLogoScreenWhoseAccountFailsToLoadReportsIt() {
        val screen = open("$base/native/logo_upload").currentDestination!!.fragment as LogoUploadFragment
        awaitMain { screen.viewModel.failure.value != null }
        assertEquals(null to false, runBlocking { screen.viewModel.uploadState.first() })
    }

    /** Job 16: two people who already share a group ping are offered it (rejoin) or a new one (fork); rejoining opens it. */
    @Test
    fun newPingOffersTheGroupPingTheChosenPeopleShare() {
        server.put("/7/people.json", """[{"id":3,"name":"Ann Ash"},{"id":4,"name":"Cy Doe"}]""")
        val navigator = open("$base/native/ping/new")
        val list = (navigator.currentDestination!!.fragment as NewPingFragment).binding.recyclerView
        val row = { text: CharSequence -> inViews(list) { (it as? TextView)?.takeIf { v -> v.text.toString() == text.toString() } }.firstOrNull() }
        awaitMain { row("Cy Doe") != null }
        list.findContainingItemView(row("Ann Ash")!!)!!.performClick()
        idle()
        server.put("/7/my/sidebar/circles/group_matches.json", """{"forkable":true,"matches":[{"id":55,"app_url":"$base/circles/55","avatar_url":"","title":"Ann, Cy"}]}""")
        list.findContainingItemView(row("Cy Doe")!!)!!.performClick()
        awaitMain { row("Ann, Cy") != null }
        assertEquals("3,4", server.requestsTo("/7/my/sidebar/circles/group_matches.json").last().query["person_ids[]"])
        val res = list.context
        val fork = res.getString(R.string.new_ping_group_matches_fork_action)
        val offer = TextUtils.expandTemplate(res.getText(R.string.new_ping_group_matches_fork_and_rejoin), fork)
        assertTrue(fork in offer && row(offer) != null)

        list.findContainingItemView(row("Ann, Cy")!!)!!.performClick()
        awaitMain { navigator.location == "$base/circles/55" }
    }

    /** Job 16: the people search lists the account's people; the one chosen becomes the new ping, which opens (sent again after a refusal). */
    @Test
    fun newPingWithAChosenPerson() {
        server.put("/7/people.json", """[{"id":3,"name":"Ann Ash","email_address":"ann@example.test"},{"id":4,"name":"Cy Doe"}]""")
        val navigator = open("$base/native/ping/new")
        val screen = navigator.currentDestination!!.fragment as NewPingFragment
        val shown = { screen.viewModel.state.value.newSearchItems.map { (it.item as PingCandidate).person.name } }
        awaitMain { shown().size == 2 }
        assertEquals(listOf("Ann Ash", "Cy Doe"), shown())
        screen.binding.searchField.setText("example")
        idle()
        assertEquals(listOf("Ann Ash"), shown())

        screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("" to listOf("Ann Ash", "Cy Doe"), screen.binding.searchField.text.toString() to shown())
        // A ping the server refuses (it no longer knows Ann) says so, and offers the send button again.
        server.put("/7/people.json", """[{"id":4,"name":"Cy Doe"}]""")
        NewPingFragment.findSendButton(screen.binding).performClick()
        awaitMain { main.getString(R.string.generic_error) in inViews(main.window.decorView) { (it as? TextView)?.text?.toString() } }
        assertEquals(android.view.View.VISIBLE, NewPingFragment.findSendButton(screen.binding).visibility)
        server.put("/7/people.json", """[{"id":3,"name":"Ann Ash","email_address":"ann@example.test"},{"id":4,"name":"Cy Doe"}]""")
        NewPingFragment.findSendButton(screen.binding).performClick()
        awaitMain { server.requestsTo("/7/circles.json").isNotEmpty() && navigator.location != "$base/native/ping/new" }
        assertEquals(listOf("3", "3"), server.requestsTo("/7/circles.json").map { it.query["circle[users]"] })
        assertEquals("$base/circles/101", navigator.location)
    }

    /** Job 16: New ping opened again after a switch of account lists that account's people. */
    @Test
    fun newPingAfterAnAccountSwitchListsTheNewAccountsPeople() {
        val session = koin.get<unnamed.AccountSessionManager>()
        session.setAccounts(listOf(unnamed.account(7), unnamed.account(8)))
        listOf(7, 8).forEach { server.put("/$it/people.json", """[{"id":$it,"name":"P$it"}]""") }
        val navigator = open("$base/native/ping/new")
        session.switchAccount(8, null)
        awaitMain { base == "${server.url}/8" && navigator.isAtStartDestination() }
        navigator.route("$base/native/ping/new")
        idle()
        val screen = navigator.currentDestination!!.fragment as NewPingFragment
        awaitMain { screen.viewModel.state.value.newSearchItems.map { (it.item as PingCandidate).person.name } == listOf("P8") }
    }
}
