package com.evberio.bc4.app.main

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.feature.bookmarks.ui.BookmarksFragment
import com.evberio.bc4.feature.events.ui.EventsFragment
import com.evberio.bc4.feature.hey.ui.HeyFragment
import com.evberio.bc4.feature.hey.ui.PingsFragment
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment
import com.evberio.bc4.feature.notes.ui.NotesWebFragment
import com.evberio.bc4.feature.tasks.ui.TasksFragment
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.bc4.feature.web.R as WebR
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseComposeFragment
import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment
import com.melvinia.beacon.ui.BeaconActivity
import dev.hotwire.core.security.JavascriptChannel
import dev.hotwire.navigation.navigator.Navigator
import java.lang.ref.WeakReference
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.Koin
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.WebServiceStandIn
import unnamed.BookmarkAction
import unnamed.BookmarksState
import unnamed.EventsUiState
import unnamed.HeyRow
import unnamed.InboxUiState
import unnamed.MainMenuStateViewModel
import unnamed.MarkAllReadAction
import unnamed.MyStuffTab
import unnamed.NotesViewModel
import unnamed.PageScripts
import unnamed.NotificationPermissionAction
import unnamed.ResourceMessage
import unnamed.UiEvent
import unnamed.UiEventFullWidthHeader
import unnamed.UiHeaderEvent
import unnamed.UiMainMenuState
import unnamed.UiTasksScreenState
import unnamed.UnreadsHeader
import unnamed.NotInUpNext
import unnamed.RemoveFromUpNext
import unnamed.UrlBuilder
import unnamed.awaitMain
import unnamed.ProgramTestRunner
import unnamed.signIn
import unnamed.idle
import unnamed.launchMainController
import unnamed.drag
import unnamed.press
import unnamed.answerHttpError
import unnamed.GenericMessage
import unnamed.NetworkMessage
import unnamed.RecentlyBubbledUpHeader
import unnamed.ResourceText
import unnamed.inViews
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evberio.shared.library.mvvm.R as MvvmR
import unnamed.online

/**
 * Jobs 9-13, 15, 16, 19 and 42 from the program's start: a stored session (Bo, account 7), the launcher's
 * MainActivity, its three tab navigators, and the screens' own view models fetching from the web-service stand-in.
 */
@RunWith(ProgramTestRunner::class)
class TabsTest {
    private val server = WebServiceStandIn()
    private lateinit var koin: Koin
    private lateinit var main: MainActivity
    private val base get() = koin.get<UrlBuilder>().baseUrl()

    private var running: ActivityController<MainActivity>? = null

    @Before
    fun session() {
        koin = signIn(server)
    }

    @After
    fun stop() = server.close()

    /** Starts the launcher's MainActivity, after the one running ends. */
    private fun start() {
        running?.pause()?.stop()?.destroy()
        running = launchMainController()
        main = running!!.get()
    }

    private fun tab(host: Int): Navigator = main.delegate.findNavigatorHost(host)!!.navigator
    private val myStuff get() = tab(R.id.my_stuff_nav_host)

    /** The state of the screen on top of [navigator], once it is a [T] and [ready] holds for it. */
    private inline fun <reified T : Any> shown(navigator: Navigator, crossinline ready: (T) -> Boolean = { true }): T {
        awaitMain {
            val state = (navigator.currentDestination?.fragment as? BaseComposeFragment<*, *>)?.viewModel?.state?.value
            state is T && ready(state)
        }
        return (navigator.currentDestination!!.fragment as BaseComposeFragment<*, *>).viewModel.state.value as T
    }

    private fun webPage(navigator: Navigator) = navigator.location to shadowOf(navigator.session.webView).lastLoadedUrl

    /** The texts the activity's Compose views draw. */
    private fun texts() = inViews(main.window.decorView) { it as? ViewRootForTest }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private val generic = GenericMessage(ResourceText(MvvmR.string.mvvm_error_generic))

    private fun bucket(name: String) = """{"id":2,"name":"$name","type":"Project","app_url":"${server.url}/7/projects/2"}"""

    /**
     * Job 9: Home shows the account's start page in its web screen; a finished page gets the app's bridge script, then
     * its calls. A route to another app page is shown there too.
     */
    @Test
    @Config(shadows = [PageScripts::class])
    fun homeVisitsTheAccountsPages() {
        start()
        val home = main.delegate.currentNavigator!!
        assertEquals(home, tab(R.id.home_nav_host))
        assertEquals(base to base, webPage(home))
        val web = home.session.webView
        // The server tells the app's pages by their user agent: the app's part, then the library's, then the WebView's.
        val agent = web.settings.userAgentString
        assertTrue(agent, Regex("""^SampleApp Android/\S+ \(build \d+; .+; Android .+;\) Hotwire Native Android; Turbo Native Android; bridge-components: \[\S.*\]; \S""").containsMatchIn(agent))
        PageScripts.sent.clear()
        shadowOf(web).webViewClient.onPageFinished(web, base)
        idle()
        // The bridge script (it defines window.legacyNativeBridge), then the call into it.
        val scripts = PageScripts.sent
        assertTrue(scripts.toString(), scripts.indexOfFirst { "window.legacyNativeBridge = {" in it } in 0 until scripts.indexOfLast { "disableThreadPreviewMode()" in it })
        home.route("$base/projects/2")
        idle()
        assertEquals(WebFragment::class.java, home.currentDestination!!.fragment.javaClass)
        assertEquals("$base/projects/2" to "$base/projects/2", webPage(home))
        assertEquals(false, home.isAtStartDestination())
        // A link back to the page before goes back to it, which loads it again.
        home.route(base)
        idle()
        assertEquals(true to (base to base), home.isAtStartDestination() to webPage(home))
    }

    /** Job 10: Tasks splits the fetched assignments into Up next and Upcoming; a swipe moves one into Up next. */
    @Test
    fun myStuffTasksShowsTheFetchedAssignments() {
        fun assignment(id: Int, title: String, priority: String) =
            """{"id":$id,"app_url":"$base/todos/$id","type":"todo","title":"$title","bucket":${bucket("Home")},
            "parent":{"title":"Errands"},"due_on":"2030-01-02","priority_recording_id":$priority}"""
        server.put("/7/my/navigation/assignment.json",
            """{"priorities":[${assignment(11, "Milk", "91")}],"non_priorities":[${assignment(12, "Bread", "null")}]}""")
        start()
        val tasks = shown<UiTasksScreenState>(myStuff) { it.assignments.loaded }.assignments
        assertEquals(listOf("Milk") to listOf("Bread"), tasks.upNext.map { it.title } to tasks.upcoming.map { it.title })
        assertEquals(RemoveFromUpNext(91) to NotInUpNext, tasks.upNext[0].status to tasks.upcoming[0].status)
        assertEquals("Jan 2, 2030" to listOf("Home", "Errands"), tasks.upNext[0].dueOn to (tasks.upNext[0].caption as ResourceMessage).args)
        assertEquals(null, shown<UiTasksScreenState>(myStuff).error)
        val viewModel = (myStuff.currentDestination!!.fragment as TasksFragment).viewModel
        viewModel.onSwipeAction(tasks.upcoming[0])
        awaitMain { server.requestsTo("/7/my/assignments/priorities.json").isNotEmpty() }
        assertEquals(mapOf("recording_id" to "12"), server.requestsTo("/7/my/assignments/priorities.json").single().query)
        viewModel.onSwipeAction(tasks.upNext[0])
        awaitMain { server.requestsTo("/7/my/assignments/priorities/91.json").isNotEmpty() }
        assertEquals("DELETE", server.requestsTo("/7/my/assignments/priorities/91.json").single().method)
        // A swipe the server can't be reached for shows the network error (once the reloads it fails are done, their error dismissed).
        server.close()
        viewModel.onRefresh()
        viewModel.onDismissErrorMessage()
        shown<UiTasksScreenState>(myStuff) { it.error is NetworkMessage }
        viewModel.onDismissErrorMessage()
        viewModel.onSwipeAction(tasks.upcoming[0])
        shown<UiTasksScreenState>(myStuff) { it.error is NetworkMessage }
    }

    /** A sub tab chosen on a My Stuff screen replaces that screen with the chosen one (the back stack stays one deep). */
    private fun select(tab: MyStuffTab) {
        when (val screen = myStuff.currentDestination!!.fragment) {
            is TasksFragment -> screen.viewModel.onSelectTab(tab)
            is EventsFragment -> screen.viewModel.onSelectTab(tab)
            is BookmarksFragment -> screen.viewModel.onSelectTab(tab)
        }
        awaitMain { myStuff.location == main.getTabLocation(tab) }
        idle()
        assertEquals(true, myStuff.isAtStartDestination())
    }

    /**
     * Job 11: Events shows this week's entries, today's and later ones by day; an event that has ended is left out. A
     * long press on an event copies its link.
     */
    @Test
    fun eventsShowTheWeeksSchedule() {
        val today = LocalDate.now(koin.get<Clock>())
        val ended = ZonedDateTime.now(koin.get<Clock>()).minusHours(2)
        fun entry(id: Int, title: String, allDay: Boolean, from: Any, to: Any) =
            """{"id":$id,"summary":"$title","all_day":$allDay,"starts_at":"$from","ends_at":"$to","app_url":"$base/e/$id","bucket":${bucket("Home")}}"""
        server.put("/7/my/schedules/display.json", """{"schedule_entries":[${entry(1, "Fair", true, today, today)},
            ${entry(2, "Trip", true, today.plusDays(2), today.plusDays(3))},
            ${entry(3, "Call", false, ended.toOffsetDateTime(), ended.plusHours(1).toOffsetDateTime())}]}""")
        start()
        select(MyStuffTab.Events)
        val events = shown<EventsUiState>(myStuff) { it.loaded }.events.items
        assertEquals(listOf("Events today header", "day_$today", "event", "Events later header", "day_${today.plusDays(2)}", "event"),
            events.map { if (it is UiEventFullWidthHeader) main.getString(it.title.id) else if (it is UiEvent) "event" else (it as UiHeaderEvent).key })
        assertEquals(listOf("Fair", "Trip"), events.filterIsInstance<UiEvent>().map { it.title.value })
        assertEquals(mapOf("window_starts_on" to "$today", "window_ends_on" to "${today.plusWeeks(1)}"),
            server.requestsTo("/7/my/schedules/display.json").last().query)
        main.binding.bottomNavigation.selectedItemId = main.binding.bottomNavigation.menu.getItem(0).itemId
        // The tab's screen draws on the next frames.
        awaitMain(Duration.ofMillis(50), flush = true) { runCatching { press(main, "Fair", long = true) }.isSuccess }
        val clip = main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Events item long press label: Fair" to "$base/e/1", clip.description.label to clip.getItemAt(0).text)
        // A week with nothing today says so under the today header.
        server.put("/7/my/schedules/display.json", """{"schedule_entries":[${entry(2, "Trip", true, today.plusDays(2), today.plusDays(3))}]}""")
        (myStuff.currentDestination!!.fragment as EventsFragment).viewModel.onRefresh()
        shown<EventsUiState>(myStuff) { it.events.items.getOrNull(1) is unnamed.UiEmptyMessage }
    }

    /** Job 12: Bookmarks lists the bookmarked recordings; removing one deletes its bookmark. */
    @Test
    fun bookmarksListTheBookmarkedRecordings() {
        server.put("/7/my/bookmarkings.json", """[{"recording":{"id":5,"title":"Plan","type":"Document","app_url":"$base/r/5",
            "bookmark_url":"${server.url}/7/recordings/5/bookmark.json","bucket":${bucket("Home")},"creator":{"id":3,"name":"Ann"}}}]""")
        start()
        select(MyStuffTab.Bookmarks)
        val rows = shown<BookmarksState>(myStuff) { it.loaded }.items
        assertEquals(listOf(Triple("Plan", "Home", "Ann")), rows.map { Triple(it.title, it.bucketName, it.creatorName) })
        server.put("/7/my/bookmarkings.json", "[]")
        (myStuff.currentDestination!!.fragment as BookmarksFragment).viewModel.onAction(BookmarkAction.Remove(rows[0]))
        awaitMain { server.requestsTo("/7/recordings/5/bookmark.json").isNotEmpty() }
        assertEquals("DELETE", server.requestsTo("/7/recordings/5/bookmark.json").single().method)
        shown<BookmarksState>(myStuff) { it.items.isEmpty() }
        // A removal the server can't be reached for shows the network error.
        server.close()
        (myStuff.currentDestination!!.fragment as BookmarksFragment).viewModel.onAction(BookmarkAction.Remove(rows[0]))
        shown<BookmarksState>(myStuff) { it.message is NetworkMessage }
    }

    /** Jobs 10-12: a My Stuff list the server fails shows the generic error. */
    @Test
    fun myStuffListsTheServerFailsSaySo() {
        start()
        assertEquals(generic, shown<UiTasksScreenState>(myStuff) { it.assignments.loaded }.error)
        select(MyStuffTab.Events)
        assertEquals(generic, shown<EventsUiState>(myStuff) { it.loaded }.errorMessage)
        select(MyStuffTab.Bookmarks)
        assertEquals(generic, shown<BookmarksState>(myStuff) { it.loaded }.message)
    }

    /**
     * Job 13: Notes is the notes page under the sub tabs; the stored sub tab is where My Stuff opens at the next
     * start, and choosing Tasks on the notes page goes back to Tasks.
     */
    @Test
    fun notesShowTheNotesPageUnderTheSubTabs() {
        start()
        select(MyStuffTab.Notes)
        assertEquals(NotesWebFragment::class.java, myStuff.currentDestination!!.fragment.javaClass)
        assertEquals("$base/my/notes" to "$base/my/notes", webPage(myStuff))
        start()
        awaitMain { myStuff.currentDestination?.fragment is NotesWebFragment }
        assertEquals("$base/my/notes" to "$base/my/notes", webPage(myStuff))
        (myStuff.currentDestination!!.fragment as NotesWebFragment).getViewModel<NotesViewModel>().onSelectTab(MyStuffTab.Tasks)
        awaitMain { myStuff.currentDestination?.fragment is TasksFragment }
        assertEquals("$base/native/tasks" to true, myStuff.location to myStuff.isAtStartDestination())
    }

    /**
     * Job 15: the Hey tab shows recent pings, the unread readings and the read ones; job 16: its "all pings" link
     * opens the Pings list, unread pings first, the other recent ones after.
     */
    @Test
    fun heyInboxAndPingsList() {
        fun reading(id: Int, title: String) = """{"id":$id,"readable_sgid":"s$id","title":"$title","creator":{"id":3,"name":"Ann"},
            "bucket_name":"Home","created_at":"2024-05-01T10:00:00Z","unread_url":"$base/my/unreads/$id","app_url":"$base/r/$id"}"""
        fun ping(id: Int, title: String) = """{"id":$id,"title":"$title","named":true,"app_url":"$base/p/$id"}"""
        server.put("/7/my/readings.json", """{"unreads":[${reading(1, "Agenda")}],"reads":[${reading(2, "Minutes")}],
            "bubble_ups":[${(3..5).joinToString(",") { reading(it, "B$it") }}],"bubble_ups_count":3,"scheduled_bubble_ups_count":1}""")
        server.put("/7/my/navigation/pings.json", """{"recents":[${ping(8, "Cy")},${ping(9, "Di")}],"unreads":[{"id":8,"title":"Cy",
            "avatar_url":"a","app_url":"$base/p/8","updated_at":"2024-05-01T10:00:00Z","text_excerpt":"hi","text_excerpt_author":{"id":3,"name":"Ann"},
            "unread_count":2,"unread_at":"2024-05-01T10:00:00Z","unread_url":"$base/my/unreads/8"}]}""")
        start()
        main.binding.bottomNavigation.selectedItemId = main.binding.bottomNavigation.menu.getItem(2).itemId
        idle()
        val hey = main.delegate.currentNavigator!!
        assertEquals(tab(R.id.hey_nav_host) to HeyFragment::class.java, hey to hey.currentDestination!!.fragment.javaClass)
        val inbox = shown<InboxUiState>(hey) { !it.isLoading }
        val pings = inbox.newItems[0] as HeyRow.RecentPings
        assertEquals(listOf(8L, 9L) to "$base/native/pings", pings.pings.map { it.id } to pings.allPingsUrl)
        // At most two recent bubble-ups, under a header counting the others and the scheduled ones.
        assertEquals(listOf("recently_bubbled_up_header", "reading_3", "reading_4", "unreads_header", "reading_1"), inbox.newItems.drop(1).map { it.key })
        assertEquals(2, (inbox.newItems[1] as RecentlyBubbledUpHeader).viewMoreCount)
        assertEquals(listOf("reads_header", "reading_2"), inbox.previousItems.map { it.key })
        val byline = (inbox.newItems[5] as HeyRow.Item).byline as ResourceMessage
        assertTrue(main.getString(byline.id, *byline.args.toTypedArray()).contains("Ann, Home"))
        assertEquals(mapOf("section" to "all", "limit_bubble_ups" to "true"), server.requestsTo("/7/my/readings.json").last().query)
        // The inbox asks for at most 14 recent pings.
        assertEquals(mapOf("limit" to "14"), server.requestsTo("/7/my/navigation/pings.json").first().query)
        // "Mark all read" on the unread header marks the readables by their sgids.
        (hey.currentDestination!!.fragment as HeyFragment).viewModel.onMarkAllRead(MarkAllReadAction((inbox.newItems[4] as UnreadsHeader).items))
        awaitMain { server.requestsTo("/7/my/unreads.json").isNotEmpty() }
        assertEquals("""{"readables":["s1"]}""", server.requestsTo("/7/my/unreads.json").single().body)
        // Only scheduled bubble-ups: a link tells how many will bubble up later; no unreads: the empty message.
        server.put("/7/my/readings.json", """{"unreads":[],"reads":[],"scheduled_bubble_ups_count":2}""")
        (hey.currentDestination!!.fragment as HeyFragment).viewModel.onRefresh()
        shown<InboxUiState>(hey) { it.newItems.drop(1).map { row -> row.key } == listOf("will_bubble_up_later_link", "empty_unreads_message") }

        hey.route(pings.allPingsUrl!!)
        idle()
        val list = shown<InboxUiState>(hey) { !it.isLoading && (hey.currentDestination!!.fragment is PingsFragment) }
        assertEquals(listOf("unreads_header", "ping_8") to listOf("reads_header", "ping_9"),
            list.newItems.map { it.key } to list.previousItems.map { it.key })
        assertEquals(2, (list.newItems[1] as HeyRow.Item).unreadCount)
        // Without any pings the list says so.
        server.put("/7/my/navigation/pings.json", """{"recents":[],"unreads":[]}""")
        (hey.currentDestination!!.fragment as PingsFragment).viewModel.onRefresh()
        shown<InboxUiState>(hey) { it.newItems.singleOrNull()?.key == "empty_pings" }
    }

    /** Job 19: the main menu lists the account's projects, starred first, under its fixed entries. */
    @Test
    fun mainMenuListsTheProjects() {
        fun project(id: Int, name: String, starred: Boolean, client: String? = null) =
            """{"id":$id,"name":"$name","description":"","status":"active","app_url":"$base/projects/$id","bookmarked":$starred,"client_name":${client?.let { "\"$it\"" }}}"""
        server.put("/7/projects/directory.json", "[${project(1, "Beta", false)},${project(2, "Zoo", true, "Acme")},${project(3, "alpha", false)}]")
        start()
        val home = main.delegate.currentNavigator!!
        home.route("hotwire://fragment/main_menu")
        idle()
        assertEquals(MainMenuFragment::class.java, home.currentDestination!!.fragment.javaClass)
        val menu = shown<UiMainMenuState>(home) { !it.loading && it.sections.isNotEmpty() }
        assertEquals(listOf("activity", "calendar", "reports", "everything"), menu.main.map { it.key })
        val projects = menu.sections.first()
        assertEquals(listOf("Zoo", "alpha", "Beta"), projects.entries.filter { it.key.startsWith("project_") }.map { it.title })
        // A client project's row names its client (the first commit's client subtitle).
        assertEquals(main.getString(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_project_client_subtitle, "Acme"), projects.entries[0].subtitle)
        assertEquals("active", server.requestsTo("/7/projects/directory.json").last().query["view"])
        // A section folded through the screen's callback stays folded in the menu opened next; one never folded is open.
        (home.currentDestination!!.fragment as MainMenuFragment).viewModel.onToggleSection(projects.key, false)
        shown<UiMainMenuState>(home) { !it.sections.first().expanded }
        val next = koin.get<MainMenuStateViewModel>()
        val again = next.state
        awaitMain { (again.value as UiMainMenuState).sections.isNotEmpty() }
        assertEquals(listOf(false, true), (again.value as UiMainMenuState).sections.take(2).map { it.expanded })
        // A filter searches every section and opens the folded one.
        next.onFilterChanged("zoo")
        awaitMain { (again.value as UiMainMenuState).let { it.filter == "zoo" && !it.loading } }
        assertEquals(listOf(true to listOf("Zoo")), (again.value as UiMainMenuState).sections.map { it.expanded to it.entries.map { e -> e.title } })
    }

    private fun notifications(enabled: Boolean) = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    /** Job 42: with notifications off, the start shows the permission screen; "Enable" asks the system, and its answer leaves the screen. */
    @Test
    fun notificationPermissionPrompt() {
        notifications(false)
        start()
        val home = main.delegate.currentNavigator!!
        assertEquals("$base/notification_permission" to NotificationPermissionFragment::class.java,
            home.location to home.currentDestination!!.fragment.javaClass)
        NotificationPermissionAction(home.currentDestination!!.fragment as NotificationPermissionFragment, 0).invoke()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(base, home.location)
    }

    /** Job 10: a row swiped into Up next and swiped again once the list shows it there is taken out of Up next. */
    @Test
    fun aTaskSwipedIntoUpNextSwipesBackOut() {
        fun groups(priority: Int?) = """{"id":12,"app_url":"$base/todos/12","type":"todo","title":"Bread","bucket":${bucket("Home")},
            "parent":{"title":"Errands"},"priority_recording_id":$priority}""".let {
            if (priority == null) """{"priorities":[],"non_priorities":[$it]}""" else """{"priorities":[$it],"non_priorities":[]}""" }
        val added = "/7/my/assignments/priorities.json"
        server.put("/7/my/navigation/assignment.json", groups(null))
        start()
        main.binding.bottomNavigation.selectedItemId = main.binding.bottomNavigation.menu.getItem(0).itemId
        shown<UiTasksScreenState>(myStuff) { it.assignments.loaded }
        server.put("/7/my/navigation/assignment.json", groups(92)) // the list as the swipe's addition leaves it
        drag(main, "Bread", -150f, 0f)
        shown<UiTasksScreenState>(myStuff) { it.assignments.upNext.isNotEmpty() }
        drag(main, "Bread", -150f, 0f)
        awaitMain { server.requestsTo(added).size > 1 || server.requestsTo("/7/my/assignments/priorities/92.json").isNotEmpty() }
        assertEquals(1 to "DELETE", server.requestsTo(added).size to server.requestsTo("/7/my/assignments/priorities/92.json").singleOrNull()?.method)
    }

    /** Job 9: an avatar tapped in a page (its display-rich-avatar message) opens that person's page in the account. */
    @Test
    fun anAvatarTappedInAPageOpensThePersonsPage() {
        start()
        val home = main.delegate.currentNavigator!!
        val page = shadowOf(home.session.webView).getJavascriptInterface("HotwireNativeBridge") as JavascriptChannel
        page.postMessage("""{"id":"1","component":"display-rich-avatar","event":"display","metadata":{"url":"$base"},"data":{"personId":"5"}}""")
        idle()
        assertEquals("$base/people/5", home.location)
    }

    /**
     * Job 9: a page that fails offline says the device is offline, whatever the server answered; a page not found says
     * so, without the status page; a page the server fails (500) shows the error view; its system status and contact
     * support open the status page and the support beacon.
     */
    @Test
    fun aFailedPagesErrorViewOpensStatusAndSupport() {
        start()
        val home = main.delegate.currentNavigator!!
        fun fail(page: String, status: Int, title: Int) {
            home.route(page)
            idle()
            answerHttpError(main, page, status)
            awaitMain(Duration.ofMillis(50), flush = true) { main.getString(title) in texts() }
        }
        fail("$base/projects/9", 500, WebR.string.error_offline_title)
        home.pop()
        idle()
        // The device is online, so the error view tells the server's error, not being offline.
        online()
        fail("$base/projects/8", 404, WebR.string.error_title_not_found)
        assertEquals(false, main.getString(WebR.string.error_system_status) in texts())
        home.pop()
        idle()
        answerHttpError(main, base, 500)
        press(main, main.getString(WebR.string.error_system_status))
        assertEquals("https://status.example", shadowOf(main).nextStartedActivity.dataString)
        unnamed.KoinServiceLocator.resolveById(7).get<unnamed.CookieHolder>().person = unnamed.PersonDetails(4, "Ann", emailAddress = "ann@example.com")
        press(main, main.getString(WebR.string.error_contact_support))
        assertEquals(BeaconActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        assertEquals("identify", unnamed.BeaconCoordinator.cachedState.map { it.name }[2])
    }

    /**
     * Job 19: projects the server fails to list show the generic error in the menu; an account without projects gets the
     * first commit's "no projects" text in the menu's projects section.
     */
    @Test
    fun mainMenuWithoutProjectsSaysSo() {
        start()
        val home = main.delegate.currentNavigator!!
        home.route("hotwire://fragment/main_menu")
        shown<UiMainMenuState>(home) { !it.loading && it.error == generic }
        server.put("/7/projects/directory.json", "[]")
        (home.currentDestination!!.fragment as MainMenuFragment).viewModel.onRefresh()
        val empty = com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_projects_empty_no_projects_text
        shown<UiMainMenuState>(home) { !it.loading && it.sections.firstOrNull()?.let { projects -> projects.expanded && projects.emptyText == empty } == true }
    }

    /** Job 9: web pages opened, failed and closed leave no network callback registered (an app may hold 100, then it throws). */
    @Test
    fun closedWebPagesLeaveNoNetworkCallbackBehind() {
        start()
        val home = main.delegate.currentNavigator!!
        fun callbacks() = shadowOf(main.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size
        val before = callbacks()
        repeat(3) {
            home.route("$base/buckets/2/messages/$it")
            idle()
            answerHttpError(main, "$base/buckets/2/messages/$it", 500)
            idle()
        }
        repeat(3) { home.pop(); idle() }
        assertEquals(base to before, home.location to callbacks())
    }

    /** Job 9: leaving the app and opening it again lets the ended screen's web view (and through it the activity) go. */
    @Test
    fun reopenedAppLeavesNoEndedWebViewBehind() {
        start()
        val ended = WeakReference(main.delegate.currentNavigator!!.session.webView)
        start()
        repeat(3) { System.gc(); idle() }
        assertEquals(null, ended.get())
    }

    /** "Not now" leaves the screen and is remembered: the next start does not ask again. */
    @Test
    fun notificationPromptDeclinedIsNotShownAgain() {
        notifications(false)
        start()
        val home = main.delegate.currentNavigator!!
        NotificationPermissionAction(home.currentDestination!!.fragment as NotificationPermissionFragment, 1).invoke()
        idle()
        assertEquals(base, home.location)
        start()
        assertEquals(base, main.delegate.currentNavigator!!.location)
    }
}
