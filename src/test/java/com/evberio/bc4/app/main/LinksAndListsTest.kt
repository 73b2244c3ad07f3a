package com.evberio.bc4.app.main

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment
import com.evberio.bc4.feature.events.ui.EventsFragment
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment
import com.evberio.bc4.feature.search.ui.SearchFragment
import com.evberio.bc4.feature.todos.ui.TodoSetFragment
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.chat.NewPingFragment
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment
import dev.hotwire.core.config.Hotwire
import dev.hotwire.navigation.navigator.Navigator
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.WebServiceStandIn
import unnamed.AccountSessionManager
import unnamed.ApplicationScope
import unnamed.CardState
import unnamed.CardTableMenuItem
import unnamed.CardTableScreenState
import unnamed.ChecklistState
import unnamed.HotwireSetup
import unnamed.ProgramTestRunner
import unnamed.RecordingTypeUiModel
import unnamed.Search
import unnamed.SettingsStore
import unnamed.CommentsViewModel
import unnamed.ApiTodo
import unnamed.ShortcutPublisher
import unnamed.UiProject
import unnamed.UiProjectsScreenState
import unnamed.accountsJson
import unnamed.awaitMain
import unnamed.awaitRule
import unnamed.idle
import unnamed.drag
import unnamed.inViews
import unnamed.press
import unnamed.serveRules
import unnamed.signIn

/**
 * Jobs 44, 45, 30, 20, 21, 22, 24 and 53 from the program's start: a stored session, MainActivity started by the
 * intent the system would deliver, the web service stand-in holding what the screens ask for. The screens that the
 * bundled path configuration doesn't name (directory, to-dos, card table) are reached through the server's path
 * configuration, as the app loads it from the stand-in.
 */
@RunWith(ProgramTestRunner::class)
class LinksAndListsTest {
    private val server = WebServiceStandIn()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    private val base get() = "${server.url}/7"

    @After
    fun stop() = server.close()

    /** Runs the main looper, its clock moving on (debounces), until [done] holds. */
    private fun await(done: () -> Boolean) = awaitMain(Duration.ofMillis(50), done = done)

    private fun start(intent: Intent = launcher): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun nav(main: MainActivity, host: Int) = main.delegate.findNavigatorHost(host)!!.navigator

    private inline fun <reified F> Navigator.shows(location: String): F {
        await { this.location == location && currentDestination?.fragment is F }
        return currentDestination!!.fragment as F
    }

    /** The texts and content descriptions [fragment]'s Compose screen draws. */
    private fun drawn(fragment: androidx.fragment.app.Fragment) = inViews(fragment.requireView()) { it as? RootForTest }
        .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Job 44: the published shortcuts open MainActivity on their tab: a My Stuff sub tab, or a new ping in Hey. */
    @Test
    fun shortcutsOpenTheirTab() {
        val koin = signIn(server)
        koin.get<ShortcutPublisher>().publishShortcuts()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app).sortedBy { it.rank }
        assertEquals(listOf("tasks", "events", "notes", "new_ping"), shortcuts.map { it.id })
        val controller = Robolectric.buildActivity(MainActivity::class.java, shortcuts[1].intent).setup()
        val main = controller.get()
        nav(main, R.id.my_stuff_nav_host).shows<EventsFragment>("$base/native/events")
        assertEquals(nav(main, R.id.my_stuff_nav_host), main.delegate.currentNavigator)
        controller.newIntent(shortcuts[3].intent)
        nav(main, R.id.hey_nav_host).shows<NewPingFragment>("$base/native/ping/new")
        assertEquals(nav(main, R.id.hey_nav_host), main.delegate.currentNavigator)
        // With no current account there is no new-ping shortcut.
        koin.get<SettingsStore>().currentAccountId = 99
        koin.get<ShortcutPublisher>().publishShortcuts()
        assertEquals(listOf("tasks", "events", "notes"), ShortcutManagerCompat.getDynamicShortcuts(app).sortedBy { it.rank }.map { it.id })
    }

    /**
     * Job 45: a link into the current account opens in the current tab (one whose proceed_to leaves the app's own
     * domains is dropped); a link into another signed-in account
     * switches to that account, whose tabs start again, and the link opens in the current tab; so does a link in a
     * page into another account.
     */
    @Test
    fun deepLinksOpenInTheirAccount() {
        val koin = signIn(server)
        val session = koin.get<AccountSessionManager>()
        session.setAccounts(listOf(unnamed.account(7), unnamed.account(8)))
        val link = "$base/projects/1"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val home = nav(controller.get(), R.id.home_nav_host)
        await { home.location == link }
        assertEquals(link, shadowOf(home.session.webView).lastLoadedUrl)
        // A link that proceeds to a place outside the app's own domains is dropped; one within them opens.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$base/projects/2?proceed_to=https://elsewhere.test/x")))
        idle()
        assertEquals(link, home.location)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$base/projects/2?proceed_to=$base/projects/2")))
        await { home.location == "$base/projects/2?proceed_to=$base/projects/2" }
        val other = "${server.url}/8/buckets/2/messages/3"
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(other)))
        fun switched() = koin.get<SettingsStore>().currentAccountId to home.location
        await { switched() == 8L to other && shadowOf(home.session.webView).lastLoadedUrl == other }
        // A link in a page into another signed-in account (back to 7) switches the same way.
        home.route("$base/buckets/4/todos/5")
        await { switched() == 7L to "$base/buckets/4/todos/5" }
        // A link into an account that isn't signed in stays put and says so.
        home.route("${server.url}/9/projects/1")
        assertEquals(app.getString(com.evberio.bc4.library.hotwire.R.string.cross_account_nav_failure) to "$base/buckets/4/todos/5",
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() to home.location)
        assertEquals(false, org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("%"))
    }

    /** Job 45: a link into another account, left for the first account, doesn't switch again when the screen is recreated (rotation, theme). */
    @Test
    fun aRecreatedScreenDoesNotFollowItsLinkAgain() {
        val koin = signIn(server)
        koin.get<AccountSessionManager>().setAccounts(listOf(unnamed.account(7), unnamed.account(8)))
        val other = "${server.url}/8/buckets/2/messages/3"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(other))).setup()
        fun switched() = koin.get<SettingsStore>().currentAccountId to nav(controller.get(), R.id.home_nav_host).location
        await { switched() == 8L to other }
        nav(controller.get(), R.id.home_nav_host).route("$base/buckets/4/todos/5")
        await { switched() == 7L to "$base/buckets/4/todos/5" }
        controller.recreate()
        idle()
        assertEquals(7L to "$base/buckets/4/todos/5", switched())
    }

    /** Job 45: with My Stuff the stored tab, a link at a cold start opens in the tab shown. */
    @Test
    fun aLinkAtAColdStartOpensInTheTabShown() {
        val koin = signIn(server)
        kotlinx.coroutines.runBlocking { koin.get<unnamed.NavigationTabStore>().saveTab(unnamed.NavHostDestination.MyStuff) }
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse("$base/projects/1")))
        await { main.delegate.currentNavigator?.location == "$base/projects/1" }
        idle()
        assertEquals("$base/projects/1" to nav(main, R.id.my_stuff_nav_host), main.delegate.currentNavigator?.location to main.delegate.currentNavigator)
    }

    /**
     * An invitation's link (rsvp_complete=1) into an account not yet stored waits for the accounts to be fetched
     * again and then switches to it; the same link without rsvp_complete is dropped.
     */
    @Test
    fun anAcceptedInvitationsLinkWaitsForItsAccount() {
        val koin = signIn(server)
        server.put("/7/internal/accounts.json", accountsJson(7))
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        await { server.requestsTo("/7/internal/accounts.json").isNotEmpty() }
        server.put("/7/internal/accounts.json", accountsJson(7, 9))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${server.url}/9/projects/3")))
        await { server.requestsTo("/7/internal/accounts.json").size >= 2 }
        assertEquals(7L, koin.get<SettingsStore>().currentAccountId)
        koin.get<AccountSessionManager>().setAccounts(listOf(unnamed.account(7)))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${server.url}/9/projects/3?rsvp_complete=1")))
        await { koin.get<SettingsStore>().currentAccountId == 9L && controller.get().delegate.currentNavigator?.location == "${server.url}/9/projects/3?rsvp_complete=1" }
    }

    /**
     * Job 30: files shared from another app open the share sheet of the current account (its recent pings for an
     * owner, an unnamed one titled by its first person's first name and the count of the others), its project
     * picker, then a project's tools.
     */
    @Test
    fun sharedFilesOpenTheShareSheet() {
        signIn(server)
        unnamed.KoinServiceLocator.resolveById(7).get<unnamed.CookieHolder>().person = unnamed.PersonDetails(1, "Bo Lee")
        server.put("/7/people/1/rich_avatar.json", """{"id":1,"name":"Bo Lee","updated_at":"2024-05-01T10:00:00Z","owner":true}""")
        server.put("/7/my/navigation/pings.json", """{"unreads":[],"recents":[{"id":8,"title":"t","app_url":"a","avatar_url":"a",
            "people":[{"id":2,"name":"Ana Ray"},{"id":3,"name":"Cy"},{"id":4,"name":"Di"}]}]}""")
        val file = Uri.parse("content://files.test/report.pdf")
        val main = start(Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, file))
        val home = nav(main, R.id.home_nav_host)
        val sheet = home.shows<ShareTargetRecentsFragment>("$base/native/share_target/recents")
        fun files(fragment: androidx.fragment.app.Fragment) =
            BundleCompat.getParcelableArray(fragment.requireArguments(), "data_generic_files", Uri::class.java)!!.toList()
        assertEquals(listOf(file), files(sheet))
        await { sheet.view?.findViewById<TextView>(R.id.title)?.text?.contains("A7") == true }
        await { "Ana +2" in inViews(sheet.requireView()) { (it as? TextView)?.text?.toString() } }
        sheet.navigateToAllProjects()
        val picker = home.shows<ShareTargetProjectsFragment>("$base/native/share_target/projects")
        assertEquals(listOf(file), files(picker))
        // A picked project (routed as the picker routes it) lists its enabled chat and Docs & Files tools, in dock order.
        fun tool(id: Int, name: String, enabled: Boolean = true) =
            """{"id":$id,"title":"T$id","name":"$name","url":"u$id","app_url":"$base/t/$id","enabled":$enabled,"position":${9 - id}}"""
        server.put("/7/projects/5.json", """{"id":5,"name":"Home","status":"active","app_url":"a","people":{},
            "dock":[${tool(1, "vault")},${tool(2, "chat")},${tool(3, "todoset")},${tool(4, "vault", false)}]}""")
        home.route("$base/native/share_target/tools", bundle = picker.requireArguments().apply { putLong("key_share_target_project_id", 5) })
        val tools = home.shows<ShareTargetToolsFragment>("$base/native/share_target/tools")
        await { tools.viewModel.entries.replayCache.singleOrNull()?.isNotEmpty() == true }
        assertEquals(listOf("T2", "T1"), tools.viewModel.entries.replayCache.single().map { it.tool.title })
        await { tools.view?.findViewById<TextView>(R.id.title)?.text?.contains("Home") == true }
        // Several files shared at once reach the sheet together.
        val several = arrayListOf(file, Uri.parse("content://files.test/notes.txt"))
        val again = start(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, several))
        assertEquals(several, files(nav(again, R.id.home_nav_host).shows<ShareTargetRecentsFragment>("$base/native/share_target/recents")))
    }

    /** Job 30: files shared into a project's Docs & Files (routed as the tools sheet routes it) are uploaded there. */
    @Test
    fun sharedFilesAreUploadedToTheDocsAndFiles() {
        signIn(server)
        val file = Uri.parse("content://files.test/report.txt")
        shadowOf(app.contentResolver).registerInputStream(file, "report".byteInputStream())
        server.put("/7/buckets/5/vaults/6.json", """{"id":6,"title":"Docs","url":"u","app_url":"a","uploads_url":"$base/buckets/5/vaults/6/uploads.json"}""")
        val home = nav(start(), R.id.home_nav_host)
        home.route("$base/buckets/5/vaults/6", bundle = androidx.core.os.bundleOf("data_generic_files" to arrayOf(file),
            "key_docs_and_files_api_url" to "$base/buckets/5/vaults/6.json", "key_shared_files_destination" to true))
        // The upload waits for a connected network: WorkManager's network callback hears of a validated one.
        val network = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also { c ->
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_METERED, NET_CAPABILITY_NOT_ROAMING)
                .forEach { shadowOf(c).addCapability(it) }
        }
        await {
            runCatching { network.networkCallbacks.toList() }.getOrDefault(emptyList()).filter { it.javaClass.name.startsWith("androidx.work") }
                .forEach { it.onCapabilitiesChanged(org.robolectric.shadows.ShadowNetwork.newInstance(1), caps) }
            server.resource("/7/buckets/5/vaults/6/uploads.json") != null
        }
        val upload = (server.resource("/7/buckets/5/vaults/6/uploads.json") as kotlinx.serialization.json.JsonArray).single().toString()
        assertTrue(upload, "\"title\":\"report.txt\"" in upload && server.uploads.values.single() == "report")
        // The worker deletes the app's staged copy once the upload is done.
        await { app.filesDir.walk().none { it.isFile && it.name == "report.txt" } }
        // Once the work has succeeded, its success notification stays shown.
        await { WorkManager.getInstance(app).getWorkInfosByTag("DOCS_AND_FILES_WORK_MANAGER_TAG").get().single().state == WorkInfo.State.SUCCEEDED }
        assertEquals(listOf(app.getString(R.string.docs_and_files_upload_success)), shadowOf(app.getSystemService(NotificationManager::class.java))
            .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
    }

    /** Job 20: the main menu's directory link lists the starred projects; the filters and the query narrow it. */
    @Test
    fun projectsDirectoryListsAndFilters() {
        serveRules(server, "/projects/directory$" to "hotwire://fragment/projects")
        server.put("/7/projects/directory.json", listOf("Zeta" to true, "Alpha" to false, "beta" to true).withIndex().joinToString(",", "[", "]") { (i, p) ->
            """{"id":${i + 1},"name":"${p.first}","description":"","status":"active","app_url":"$base/projects/${i + 1}","bookmarked":${p.second},"bookmark_url":"$base/projects/${i + 1}/star.json"}"""
        })
        signIn(server)
        awaitRule("$base/projects/directory", "hotwire://fragment/projects")
        val home = start().delegate.currentNavigator!!
        home.route("$base/projects/directory")
        val directory = home.shows<DirectoryProjectsFragment>("$base/projects/directory")
        fun names(): List<String>? = (directory.viewModel.state.value as UiProjectsScreenState).let { s ->
            if (s.loading) null else s.projects.map { (it as UiProject).name } }
        await { names() == listOf("beta", "Zeta") }
        directory.viewModel.onFilterChange(unnamed.TabItem.Alphabetical)
        await { names() == listOf("Alpha", "beta", "Zeta") }
        directory.viewModel.onQueryChange("ALP")
        await { names() == listOf("Alpha") }
        // A query that matches nothing says so; the Inactive tab loads the inactive projects.
        directory.viewModel.onQueryChange("ALPX")
        await { names() == emptyList<String>() }
        assertEquals(unnamed.ResourceText(com.evberio.bc4.feature.projects.R.string.projects_empty_search), (directory.viewModel.state.value as UiProjectsScreenState).emptyMessage)
        directory.viewModel.onQueryChange("")
        directory.viewModel.onFilterChange(unnamed.TabItem.Inactive)
        await { server.requestsTo("/7/projects/directory.json").size == 2 && names() == listOf("Alpha", "beta", "Zeta") }
        assertEquals(listOf("active", "inactive"), server.requestsTo("/7/projects/directory.json").map { it.query["view"] })
        // A starred project's star, tapped, takes its bookmark away.
        val zeta = (directory.viewModel.state.value as UiProjectsScreenState).projects.map { it as UiProject }.single { it.name == "Zeta" }
        directory.viewModel.onAction(unnamed.ToggleStar(zeta.starUrl, zeta.projectId, !zeta.starred))
        await { server.requestsTo("/7/projects/1/star.json").map { it.method } == listOf("DELETE") }
    }

    /** Job 20: a refresh of the directory that brings the same projects ends its loading (the pull-to-refresh spinner). */
    @Test
    fun projectsDirectoryRefreshEndsItsLoading() {
        server.put("/7/projects/directory.json", """[{"id":1,"name":"Alpha","description":"","status":"active","app_url":"a"}]""")
        val directory = signIn(server).get<unnamed.ProjectsViewModel>()
        fun loading() = (directory.state.value as UiProjectsScreenState).loading
        awaitMain { !loading() }
        directory.onRefresh()
        awaitMain { server.requestsTo("/7/projects/directory.json").size == 2 && !loading() }
    }

    /**
     * Job 22: a to-do set's page shows its lists; completing a to-do tells the server and loads the set again; the set
     * offers its hill chart set-up page and a to-do can be archived, as the first commit's menus. The set's loose
     * to-dos (its todos_url) are shown, open ones only, with a link to the completed ones; "show completed lists" is
     * stored, so a new view model starts with it.
     */
    @Test
    fun todoSetShowsItsListsAndCompletesATodo() {
        serveRules(server, "/buckets/\\d+/todosets/\\d+$" to "hotwire://fragment/todos/todoset")
        val ref = """"bucket":{"id":2,"name":"Home","type":"Project","app_url":"$base/buckets/2"},"app_url":"a","bookmark_url":"b","todos_url":"$base/buckets/2/todosets/3/todos.json""""
        val todo = """"status":"active","comments_count":0,"app_url":"a","bucket":{"id":2}"""
        server.put("/7/buckets/2/todosets/3/todos.json", """[{"id":5,"title":"Call","content":"Call","completed":false,$todo,"parent":{"id":3},"completion_url":"c5"},
            {"id":6,"title":"Paid","content":"Paid","completed":true,$todo,"parent":{"id":3},"completion_url":"c6"}]""")
        server.put("/7/buckets/2/todosets/3.json", """{"id":3,"status":"active","title":"To-dos","todolists_count":1,"todolists_url":"l",$ref,
            "completed_loose_todos_count":4,
            "todolists":[{"id":4,"title":"Errands","completed":false,"completed_ratio":"0/1","app_url":"a","url":"$base/buckets/2/todolists/4.json"}]}""")
        server.put("/7/buckets/2/todolists/4.json", """{"id":4,"status":"active","title":"Errands","completed":false,"completed_ratio":"0/1","parent":{"id":3},$ref,
            "comments_count":0,"comments_app_url":"c","remaining_todos":[{"id":9,"title":"Milk","content":"Milk","completed":false,"starts_on":"2024-05-01","due_on":"2024-05-03",$todo,
            "parent":{"id":4},"completion_url":"$base/buckets/2/todos/9/completion.json"}]}""")
        server.put("/7/b", """{"bookmarked":true}""")
        signIn(server)
        awaitRule("$base/buckets/2/todosets/3", "hotwire://fragment/todos/todoset")
        val home = start().delegate.currentNavigator!!
        home.route("$base/buckets/2/todosets/3")
        val todos = home.shows<TodoSetFragment>("$base/buckets/2/todosets/3")
        fun state() = todos.viewModel.state.value as ChecklistState
        await { !state().loading }
        val list = state().lists.single()
        assertEquals("To-dos" to listOf("Milk"), state().title to list.remainingTodos.map { (it as ApiTodo).title })
        assertEquals("$base/buckets/2/todosets/3/hills/settings/edit", state().hillChartSetupUrl)
        assertEquals(Triple(listOf("Call"), 4, "a/completed/todos"), Triple(state().looseTodos.map { it.title }, state().completedLooseTodos, state().completedLooseTodosUrl))
        // A to-do with a start and a due date shows both, as the first commit's range.
        awaitMain(Duration.ofMillis(50), flush = true) { "Date time range basic one line template: 2024-05-01 – 2024-05-03" in drawn(todos) }
        todos.viewModel.onCompleteTodo(list.remainingTodos.single() as ApiTodo)
        await { server.requestsTo("/7/buckets/2/todosets/3.json").size == 2 && !state().loading }
        assertEquals(listOf("POST"), server.requestsTo("/7/buckets/2/todos/9/completion.json").map { it.method })
        await { state().bookmarked }
        todos.viewModel.onSetBookmark(false)
        await { server.requestsTo("/7/b").last().method == "DELETE" }
        todos.viewModel.onArchiveTodo(list.remainingTodos.single() as ApiTodo)
        await { server.requestsTo("/7/buckets/2/recordings/9/status/archived.json").map { it.method } == listOf("PUT") }
        todos.viewModel.onToggleShowCompletedLists()
        await { state().showCompletedLists }
        val again = org.koin.core.context.GlobalContext.get().get<CommentsViewModel>()
        await { (again.state.value as ChecklistState).showCompletedLists }
        // A set the server doesn't have shows the error.
        home.route("$base/buckets/2/todosets/8")
        await { (home.currentDestination?.fragment as? TodoSetFragment)?.takeIf { it !== todos }?.view != null }
        val missing = home.currentDestination!!.fragment as TodoSetFragment
        awaitMain(Duration.ofMillis(50), flush = true) { app.getString(R.string.mvvm_error_generic) in drawn(missing) }
    }

    /**
     * Job 21: a card table's page shows its columns with their cards, each column's menu button named after it; Not now
     * and Done columns offer no Add card. The screen is wide enough for all four columns.
     */
    @Test
    @Config(qualifiers = "w1200dp")
    fun cardTableShowsItsColumns() {
        serveRules(server, "/buckets/\\d+/card_tables/\\d+$" to "hotwire://fragment/card_table")
        val bucket = """"bucket":{"id":2,"name":"Home","type":"Project","app_url":"a"}"""
        server.put("/7/buckets/2/card_tables/5.json", """{"id":5,"title":"Board","url":"u",$bucket,"bookmark_url":"b","lists":[{"id":10,
            "title":"Triage","type":"Kanban::Triage","cards_count":0,"cards_url":"$base/buckets/2/card_tables/lists/10/cards.json",
            "comment_count":0,"url":"u","app_url":"a",$bucket,"parent":{"id":5,"title":"Board"},"bookmark_url":"b"},{"id":6,
            "title":"Doing","type":"Kanban::Column","cards_count":1,"cards_url":"$base/buckets/2/card_tables/lists/6/cards.json",
            "comment_count":0,"url":"u","app_url":"a",$bucket,"parent":{"id":5,"title":"Board"},"bookmark_url":"b"},{"id":11,
            "title":"Not now","type":"Kanban::NotNowColumn","cards_count":0,"cards_url":"$base/buckets/2/card_tables/lists/11/cards.json",
            "comment_count":0,"url":"u","app_url":"a",$bucket,"parent":{"id":5,"title":"Board"},"bookmark_url":"b"},{"id":9,
            "title":"Done","type":"Kanban::DoneColumn","cards_count":0,"cards_url":"$base/buckets/2/card_tables/lists/9/cards.json",
            "comment_count":0,"url":"u","app_url":"a",$bucket,"parent":{"id":5,"title":"Board"},"bookmark_url":"b"}]}""")
        server.put("/7/buckets/2/card_tables/lists/6/cards.json", """[{"id":8,"title":"Paint","app_url":"a",
            "creator":{"id":1,"name":"Bo"},"created_at":"2024-05-01T10:00:00Z"}]""")
        server.put("/7/buckets/2/card_tables/lists/9/cards.json", "[]")
        signIn(server)
        awaitRule("$base/buckets/2/card_tables/5", "hotwire://fragment/card_table")
        val home = start().delegate.currentNavigator!!
        home.route("$base/buckets/2/card_tables/5")
        val table = home.shows<CardTableFragment>("$base/buckets/2/card_tables/5")
        fun state() = table.viewModel.state.value as CardTableScreenState
        await { !state().loading }
        val column = state().cardTable!!.columns.first()
        assertEquals(Triple("Board", listOf("Paint"), true), Triple(state().cardTable!!.title, column.cards.map { it.title }, column.allCardsLoaded))
        // Each card shows who added it and on which day (the first commit's creator-and-date line).
        awaitMain(Duration.ofMillis(50), flush = true) { drawn(table).any { it.startsWith("Card table creator and date: Bo · ") && "2024" in it } }
        val shown = drawn(table)
        // The triage column starts shrunk; the Not now and Done columns show their headers only.
        assertEquals(Triple(true, 1, true), Triple("Not now" in shown && "Done" in shown, shown.count { it == "Add a card" }, "Column options: Doing" in shown))
        // The table's menu leaves archived cards to a column's own menu, as the first commit's table menu.
        assertEquals(false, CardTableMenuItem.ArchivedCards in state().toolbarMenu.items)
        table.viewModel.onSetBookmark(true)
        await { server.requestsTo("/7/b").any { it.method == "PUT" } }
        // A table the server doesn't have shows the error.
        home.route("$base/buckets/2/card_tables/6")
        await { (home.currentDestination?.fragment as? CardTableFragment)?.takeIf { it !== table }?.view != null }
        val missing = home.currentDestination!!.fragment as CardTableFragment
        awaitMain(Duration.ofMillis(50), flush = true) { app.getString(R.string.mvvm_error_generic) in drawn(missing) }
    }

    /**
     * Job 24: the search screen loads its filter choices; a typed query is sent once typing pauses (only the last
     * text), and the hits are shown, followed by the first commit's link to all results on the web search page.
     */
    @Test
    fun searchSendsTheLastTypedQueryAndShowsTheHits() {
        server.put("/7/searches/metadata.json", """{"recording_search_types":[{"key":"Todo","value":"To-dos"}]}""")
        server.put("/7/projects/directory.json", "[]")
        server.put("/7/people.json", """[{"id":1,"name":"Bo Lee"}]""")
        server.put("/7/search.json", """[{"id":"5","type":"Todo","title":"Milk run","app_url":"$base/buckets/2/todos/5","bucket":{"id":2,"name":"Home"},
            "created_at":"2024-05-02T01:30:00Z","creator":{"avatar_url":"a","name":"Ann","updated_at":"2024-05-01T10:00:00Z"},
            "attachments":[{"filename":"map.png","caption":"Route map"}]}]""")
        signIn(server)
        val main = start()
        val home = main.delegate.currentNavigator!!
        home.route("$base/native/search")
        val search = home.shows<SearchFragment>("$base/native/search")
        fun state() = search.viewModel.state.value as Search.State
        await { state().choices.people.isNotEmpty() }
        assertEquals(listOf("To-dos"), state().choices.recordingTypes.map { (it as RecordingTypeUiModel).filterableContent })
        assertTrue(server.requestsTo("/7/search.json").isEmpty())
        // The hit's time shows as the device's day: 01:30 UTC on May 2 is still May 1 in New York.
        val (zone, locale) = TimeZone.getDefault() to Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        Locale.setDefault(Locale.US)
        try {
            search.viewModel.onSearchInput("mi")
            search.viewModel.onSearchInput("milk run")
            await { state().searched }
            assertEquals(listOf("Milk run"), state().results.map { it.title })
            assertEquals(listOf(mapOf("q" to "milk run", "sort" to "best_match", "since" to "forever")), server.requestsTo("/7/search.json").map { it.query })
            fun shown() = drawn(search)
            awaitMain(Duration.ofMillis(50), flush = true) { shown().any { it.startsWith("Home · Ann") } }
            assertTrue(shown().toString(), "Home · Ann · May 1, 2024" in shown())
            // An attachment is named by its caption, as the first commit's search rows do.
            assertTrue(shown().toString(), "Route map" in shown())
            press(main, "All results")
            await { home.location == "$base/search?q=milk+run&sort=best_match&since=forever&app_route=web" }
            // A type picked (as the screen's filter does) with the query emptied searches by the type alone.
            search.viewModel.onSearchInput("")
            unnamed.FilterStateUpdater({ search.viewModel.onFilterChange(it as unnamed.FilterState) }, state().filters, 2).invoke(state().choices.recordingTypes.single())
            await { server.requestsTo("/7/search.json").last().query.let { it["type"] == "Todo" && it["q"].isNullOrEmpty() } }
            // A search the server can't be reached for shows the network error.
            server.close()
            search.viewModel.onSearchInput("bread")
            await { state().error is unnamed.NetworkMessage }
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    /** Job 30: the share sheet's recent tools are the nine picked last, newest first, a tool picked again once. */
    @Test
    fun shareSheetKeepsTheNineToolsPickedLast() {
        signIn(server)
        val dock = (1..10).joinToString(",", "[", "]") { """{"id":$it,"title":"T$it","name":"chat","url":"u","app_url":"$base/t/$it","enabled":true,"position":$it}""" }
        server.put("/7/projects/5.json", """{"id":5,"name":"Home","status":"active","app_url":"a","people":{},"dock":$dock}""")
        val home = nav(start(), R.id.home_nav_host)
        home.route("$base/native/share_target/tools", bundle = androidx.core.os.bundleOf("key_share_target_project_id" to 5L))
        val tools = home.shows<ShareTargetToolsFragment>("$base/native/share_target/tools")
        await { tools.viewModel.entries.replayCache.singleOrNull()?.size == 10 }
        val entries = tools.viewModel.entries.replayCache.single()
        // Each tapped row saves its tool as the newest pick (ShareToolsHolder); T3 is picked twice.
        kotlinx.coroutines.runBlocking { (entries + entries[2]).forEach { tools.viewModel.saveRecent(it) } }
        home.route("$base/native/share_target/recents")
        val sheet = home.shows<ShareTargetRecentsFragment>("$base/native/share_target/recents")
        await { sheet.viewModel.recents.value.isNotEmpty() }
        assertEquals(listOf(3, 10, 9, 8, 7, 6, 5, 4, 2).map { "T$it" }, sheet.viewModel.recents.value.map { it.tool.title })
    }

    private val column = "/7/buckets/2/card_tables/columns/6.json"

    /** Opens the card table column 6 (one card, "Paint") on its own screen. */
    private fun openColumn(): MainActivity {
        serveRules(server, "/buckets/\\d+/card_tables/columns/\\d+$" to "hotwire://fragment/card_table/column")
        server.put(column, """{"id":6,"title":"Doing","type":"Kanban::Column","cards_count":1,"cards_url":"$base/buckets/2/card_tables/lists/6/cards.json",
            "comment_count":0,"url":"u","app_url":"a","bucket":{"id":2,"name":"Home","type":"Project","app_url":"a"},"parent":{"id":5,"title":"Board"},"bookmark_url":"b"}""")
        server.put("/7/buckets/2/card_tables/lists/6/cards.json", """[{"id":8,"title":"Paint","app_url":"a","creator":{"id":1,"name":"Bo"},"created_at":"2024-05-01T10:00:00Z"}]""")
        signIn(server)
        awaitRule("$base/buckets/2/card_tables/columns/6", "hotwire://fragment/card_table/column")
        return start().also { it.delegate.currentNavigator!!.route("$base/buckets/2/card_tables/columns/6") }
    }

    /** Job 21: a card table column pulled down at its top is loaded again, as the first commit's column was. */
    @Test
    fun aCardColumnPulledDownLoadsAgain() {
        val main = openColumn()
        await { server.requestsTo("/7/buckets/2/card_tables/lists/6/cards.json").isNotEmpty() }
        drag(main, "Paint", 0f, 400f)
        await { server.requestsTo(column).size > 1 }
    }

    /** Job 21: a card table column's toolbar menu (the first commit's share, refresh, archived cards) does each. */
    @Test
    fun aCardColumnMenuSharesRefreshesAndOpensArchivedCards() {
        val main = openColumn()
        val home = main.delegate.currentNavigator!!
        val screen = home.shows<CardColumnFragment>("$base/buckets/2/card_tables/columns/6")
        await { (screen.viewModel.state.value as CardState).column != null }
        screen.onMenuItem(CardTableMenuItem.Share)
        val shared = shadowOf(main).nextStartedActivity
        assertEquals("$base/buckets/2/card_tables/columns/6", BundleCompat.getParcelable(shared.extras!!, Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        val loads = server.requestsTo(column).size
        screen.onMenuItem(CardTableMenuItem.Refresh)
        await { server.requestsTo(column).size > loads }
        screen.onMenuItem(CardTableMenuItem.ArchivedCards)
        await { home.location == "$base/buckets/2/recordings/6/archive" && server.requestsTo(column).size > loads + 1 }
    }

    /**
     * Job 53: the server's path configuration replaces the bundled one once the stage is set, and is fetched again
     * when the app comes to the foreground (the last one it gave holds while it refuses it); the background sync stores the accounts the server lists and the
     * signed-in person's profile, and deregisters the device of a stored account the server no longer lists.
     */
    @Test
    fun pathConfigurationRefreshAndBackgroundSync() {
        serveRules(server, "/projects/directory$" to "hotwire://fragment/projects")
        server.put("/7/internal/accounts.json", accountsJson(7, 8))
        server.put("/7/users/me.json", """{"id":1,"name":"Bo Lee"}""")
        server.put("/8/users/me.json", """{"id":2,"name":"Bo Lee"}""")
        val koin = signIn(server)
        awaitRule("$base/projects/directory", "hotwire://fragment/projects")
        // A stored account the server no longer lists has its device deregistered.
        koin.get<AccountSessionManager>().setAccounts(listOf(unnamed.account(7), unnamed.account(9)))
        unnamed.KoinServiceLocator.resolveById(9).get<unnamed.DevicePreferences>().device = unnamed.Device("d9", "phone", "android", 489, "tok", "u", 9L)
        // As MainApplication runs it: on the app scope, off the main thread (the sync flushes cookies on it).
        val sync = koin.get<ApplicationScope>().scope.launch(Dispatchers.IO) { koin.get<HotwireSetup>().syncInBackground() }
        await { sync.isCompleted }
        val session = koin.get<AccountSessionManager>()
        assertEquals(listOf(7L, 8L) to "Bo Lee", session.accounts.map { it.accountId } to session.user.name)
        assertEquals(listOf("DELETE"), server.requestsTo("/9/internal/devices/d9").map { it.method })
        serveRules(server, "/projects/directory$" to "hotwire://fragment/projects", "/reports$" to "hotwire://fragment/search")
        // What MainApplication's process-lifecycle observer calls when the app comes to the foreground (the process
        // lifecycle is one per test JVM, so its start can't be replayed per test).
        koin.get<HotwireSetup>().onForeground()
        awaitRule("$base/reports", "hotwire://fragment/search")
        // Loaded again (the next start, the next foreground) while the server refuses its file: the one it gave last holds.
        server.refuse("/configurations/android-v3.json")
        val fetches = server.requestsTo("/configurations/android-v3.json").size
        koin.get<HotwireSetup>().onForeground()
        await { server.requestsTo("/configurations/android-v3.json").size > fetches }
        assertEquals("hotwire://fragment/search", Hotwire.config.pathConfiguration.properties("$base/reports")["uri"])
    }
}
