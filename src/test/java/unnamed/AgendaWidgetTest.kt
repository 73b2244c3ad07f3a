/*
 * Exercises the agenda widget against a local web service. The sections loader is run for account
 * 7 over canned schedule and overdue-assignment responses, and its rows are composed with Glance
 * and applied into real Android views. The widget's set-up activity is also opened for widget id
 * 5, with and without a signed-in account. Each test gets its own server, which is closed after
 * the test. signIn or startSignInCore must run before anything reads the Koin graph or the account
 * list. Views are checked through inViews, which applies a mapping lambda across a drawn view
 * tree.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.feature.widgets.R
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

/** Job 43: the agenda home-screen widget's sections, and its account picker's blank state. */
@RunWith(ProgramTestRunner::class)
class AgendaWidgetTest {
    /**
     * A new server per test instance, so responses put in one test never reach another.
     */
    private val server = WebServiceStandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = server.close()

    private fun bucket() = """{"id":2,"name":"Home","type":"Project","app_url":"${server.url}/7/projects/2"}"""

    /**
     * The update's loader (as AgendaUpdateWorker runs it for a widget of account 7) fetches the account's week and its
     * overdue assignments: the overdue count, today's items, then later ones by start; done and ended items are left out.
     * An empty week shows each section's empty message and no overdue section.
     */
    @Test
    fun updateBuildsOverdueTodayAndLaterSections() {
        signIn(server)
        // Builds a fresh loader on every call, so the second load sees the responses replaced in
        // between. runBlocking waits until load, run in the coroutineScope, has finished.
        fun load() = runBlocking { coroutineScope { AgendaSectionsLoader(KoinJavaComponent.get(GlanceWidgetUpdater::class.java), 7).load(this) } }
        // Turns each row into one label so a whole section list can be compared at once. For
        // example, an overdue summary with count 2 becomes "2 overdue".
        fun names(rows: List<AgendaItem>) = rows.map {
            when (it) {
                is SectionHeaderItem -> it.section.name
                is AgendaOverdueSummary -> "${it.count} overdue"
                is AgendaEntryRow -> it.title
                is EmptyStateItem -> it.type.name
                else -> it.toString()
            }
        }
        // First pass: an empty week and no overdue items. The expected list has no Overdue header
        // at all, while Today and Later each get their empty-state row.
        server.put("/7/my/schedules/display.json", """{"recurring_schedule_entry_occurrences":[],"schedule_entries":[],"assignables":[]}""")
        server.put("/7/my/assignments/due.json", "[]")
        assertEquals(listOf("Today", "TodayEmpty", "Later", "LaterEmpty"), names(load()))
        val today = LocalDate.now()
        // Two hours back, so the timed Call entry, running from ended to one hour after it, has
        // already finished and must be left out.
        val ended = ZonedDateTime.now().minusHours(2)
        fun entry(id: Int, title: String, allDay: Boolean, from: Any, to: Any) =
            """{"id":$id,"summary":"$title","all_day":$allDay,"starts_at":"$from","ends_at":"$to","app_url":"${server.url}/7/e/$id","bucket":${bucket()}}"""
        fun todo(id: Int, title: String, done: Boolean, due: LocalDate) =
            """{"id":$id,"app_url":"${server.url}/7/todos/$id","type":"todo","title":"$title","completed":$done,"due_on":"$due",
            "bucket":${bucket()},"parent":{"id":4,"title":"Errands"}}"""
        // Five candidates: Retro is all day in two days, Standup is all day today, Call has
        // already ended, Milk is due today but completed, and Bread is due tomorrow. Only Standup,
        // Bread and Retro survive. Bread sorts before Retro because tomorrow comes first.
        server.put("/7/my/schedules/display.json", """{"recurring_schedule_entry_occurrences":[${entry(1, "Retro", true, today.plusDays(2), today.plusDays(2))}],
            "schedule_entries":[${entry(2, "Standup", true, today, today)},
            ${entry(3, "Call", false, ended.toOffsetDateTime(), ended.plusHours(1).toOffsetDateTime())}],
            "assignables":[${todo(11, "Milk", true, today)},${todo(12, "Bread", false, today.plusDays(1))}]}""")
        val due = """{"id":21,"app_url":"${server.url}/7/todos/21","type":"todo","title":"Late","bucket":${bucket()},"parent":{"title":"Errands"}}"""
        server.put("/7/my/assignments/due.json", "[$due,${due.replace("21", "22")}]")

        val rows = load()
        // Overdue comes first as a header plus a count-only summary, followed by Today and then
        // Later ordered by start.
        assertEquals(listOf("Overdue", "2 overdue", "Today", "Standup", "Later", "Bread", "Retro"), names(rows))
        assertEquals(AgendaEntryRow(12, "Bread", null, "Home", "${server.url}/7/todos/12", CardKind.Todo), rows[5])
        // The week is requested as a window from today to the same weekday one week later.
        assertEquals(mapOf("window_starts_on" to "$today", "window_ends_on" to "${today.plusWeeks(1)}"),
            server.requestsTo("/7/my/schedules/display.json").last().query)
        // The overdue request sends scope=overdue and no other parameter.
        assertEquals(mapOf("scope" to "overdue"), server.requestsTo("/7/my/assignments/due.json").last().query)
        // The widget draws them as a home screen would (Glance's remote views; the list's rows are its adapter's).
        val drawn = runBlocking { AgendaWidget().compose(app, size = DpSize(300.dp, 300.dp),
            state = AgendaWidgetState(7L, "A7", AgendaLoaded(rows))) }.apply(app, FrameLayout(app))
        // The loaded state's remote views, applied into a plain FrameLayout, must include the
        // up-next string somewhere in their TextViews.
        assertTrue(app.getString(R.string.widget_agenda_up_next) in inViews(drawn) { (it as? TextView)?.text?.toString() })
    }

    /** A row shows its kind's icon on the kind's background (the first commit's item-type icons). */
    @Test
    fun rowShowsItsKindsIcon() {
        val row = AgendaEntryRow(12, "Bread", null, "Home", "${server.url}/7/todos/12", CardKind.Todo)
        // A list's rows are not in the applied tree itself. They are drawn only by the single
        // AdapterView's adapter, so the row is rendered on demand below.
        val list = runBlocking { AgendaWidget().compose(app, size = DpSize(300.dp, 300.dp),
            state = AgendaWidgetState(7L, "A7", AgendaLoaded(listOf(row)))) }
            .apply(app, AppWidgetHostView(app)).let { inViews(it) { v -> v as? AdapterView<*> }.single() }
        val drawn = list.adapter.getView(0, null, list)
        // Maps each ImageView to the resource id its drawable was created from, so icons can be
        // matched against R.drawable ids.
        val icons = inViews(drawn) { (it as? ImageView)?.drawable?.let { d -> shadowOf(d).createdFromResId } }
        assertTrue("$icons", icons.containsAll(listOf(R.drawable.ic_checkmark, R.drawable.ic_checkmark_background)))
        // The row's only texts, in view order, are the title and the bucket name.
        assertEquals(listOf("Bread", "Home"), inViews(drawn) { (it as? TextView)?.text?.toString() })
    }

    /** The widget set-up screen, for widget 5. */
    private fun openSetUp(): Activity {
        // The activity is looked up by class name. Class.forName returns Class<*>, so the cast to
        // Class<Activity> is unchecked.
        @Suppress("UNCHECKED_CAST")
        val config = Class.forName("com.evberio.bc4.feature.widgets.agenda.AgendaWidgetConfigActivity") as Class<Activity>
        // Widget id 5 arrives in the standard EXTRA_APPWIDGET_ID extra that a home screen sends to
        // a configuration activity.
        return Robolectric.buildActivity(config, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)).setup().get()
    }

    /** With a signed-in account the set-up lists it; picked for a widget the home screen doesn't know, it says so and ends. */
    @Test
    fun setUpListsTheAccountsAndRefusesAnUnknownWidget() {
        signIn(server)
        val activity = openSetUp()
        // With an account present, the blank state is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blank_state)!!.visibility)
        val accounts = activity.findViewById<android.view.ViewGroup>(R.id.account_list_container)!!
        assertEquals(listOf("A7"), inViews(accounts) { (it as? TextView)?.text?.toString() })
        // single() fails if there are zero or several buttons, so exactly one account button must
        // be offered.
        inViews(accounts) { it as? android.widget.Button }.single().performClick()
        // Handling the pick finishes the activity asynchronously, so the test waits before reading
        // the toast and the result.
        awaitMain { activity.isFinishing }
        // The toast text and the result code are compared as one pair, so a failure reports both.
        assertEquals(app.getString(R.string.widget_agenda_generic_error) to Activity.RESULT_CANCELED,
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() to shadowOf(activity).resultCode)
    }

    /** With no signed-in account, the widget's set-up shows only the blank state, whose button opens the app. */
    @Test
    fun noSignedInAccountGivesTheBlankState() {
        // Starts the app with the sign-in setup only, so no account exists when the set-up screen
        // loads.
        startSignInCore(server)
        val activity = openSetUp()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.blank_state)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_list_container)!!.visibility)
        // The blank state's button must start MainActivity.
        activity.findViewById<View>(R.id.launch_basecamp_button)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // RESULT_CANCELED from a configuration activity tells the home screen not to place the
        // widget.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
