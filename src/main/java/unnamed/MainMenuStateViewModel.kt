/*
 * Builds the main menu state from three inputs: the typed filter, the loaded projects and the
 * saved per-section fold flags. init combines these flows and rebuilds the whole menu on any
 * change, copying only main, sections and filter into the state. onRefresh loads the projects
 * separately and touches only loading and error. Because projects starts as null, the menu shows
 * no project rows and no no-projects text until a load succeeds. Strings are resolved here through
 * the application context.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.navigation.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.evberio.shared.library.origin.R as OriginR

/** One entry of the main menu: its title, icon and page, with a colour for report and everything entries. */
data class MainMenuEntry(
    val key: String,
    val title: String,
    val icon: Int,
    val url: String,
    val color: TagColor? = null,
    val subtitle: String? = null,
    val starred: Boolean = false,
)

/** A titled, collapsible group of main menu entries, with an optional "see all" entry under it and a text for when it has nothing to list. */
data class MainMenuSection(
    val key: String,
    val title: Int,
    val entries: List<MainMenuEntry>,
    val expanded: Boolean,
    val seeAll: MainMenuEntry? = null,
    val emptyText: Int? = null,
)

/** The main menu: the main entries, the sections under them and the filter typed above them. */
data class UiMainMenuState(
    val main: List<MainMenuEntry> = emptyList(),
    val sections: List<MainMenuSection> = emptyList(),
    val filter: String = "",
    val loading: Boolean = true,
    val error: MessageHolder? = null,
    val insets: AppInsets = AppInsets(),
) : UiState

/**
 * The main menu: Activity, Calendar, Reports and Everything on top, then the projects (starred
 * first), My Stuff, the reports, everything and the settings, each section collapsible. A filter
 * searches every section at once and opens them all. The new-project and templates entries need the
 * account's permission to create projects.
 */
class MainMenuStateViewModel(
    private val application: Application,
    private val client: SearchClient,
    private val urls: UrlBuilder,
    private val sessionManager: AccountSessionManager,
    private val toggles: MainMenuToggles,
) : BaseViewModel(UiMainMenuState()) {
    /**
     * Holds the raw text as typed; build receives it trimmed.
     */
    private val filter = MutableStateFlow("")
    /**
     * Stays null until the first successful load. build tells null apart from an empty list: only
     * an empty list shows the no-projects text.
     */
    private val projects = MutableStateFlow<List<ProjectSummary>?>(null)

    init {
        viewModelScope.launch {
            // Any emission of the three flows rebuilds everything. loading, error and insets keep
            // their current values in the state.
            combine(filter, projects, toggles.toggles) { filter, projects, expanded -> build(filter.trim(), projects, expanded) }
                .collect { built -> update { it.copy(main = built.main, sections = built.sections, filter = built.filter) } }
        }
        // The first load starts at construction. Because projects is a StateFlow, the combine sees
        // its latest value whenever collection begins.
        onRefresh()
    }

    fun onFilterChanged(filter: String) {
        this.filter.value = filter
    }

    /**
     * The fold flag is saved through MainMenuToggles. The menu changes only when toggles.toggles
     * emits the new map.
     */
    fun onToggleSection(key: String, expanded: Boolean) {
        viewModelScope.launch { toggles.setToggle(key, expanded) }
    }

    fun onRefresh() {
        // Set synchronously, so the spinner shows before the request starts.
        update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                // Assigning projects triggers a rebuild through the combine in init.
                projects.value = client.getProjectsDirectory()
                update { it.copy(loading = false, error = null) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val info = errorInfo("Failed to load the projects of the main menu", e)
                LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, info.message, info.throwable)
                // An IOException becomes a network failure and anything else a generic one. The
                // previous project list stays in place.
                val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
                update { it.copy(loading = false, error = error) }
            }
        }
    }

    /**
     * Clearing the error removes the snackbar.
     */
    fun onErrorShown() {
        update { it.copy(error = null) }
    }

    /**
     * Rebuilds the whole menu on each call: the fixed entries from resources and urls, the project
     * entries from the loaded list, then the filter applied across all sections. With an empty
     * filter, each section's open state comes from expanded and defaults to open. With a filter,
     * every section is open, see-all and empty texts are dropped, and sections without matches are
     * removed.
     */
    private fun build(filter: String, projects: List<ProjectSummary>?, expanded: Map<String, Boolean>): UiMainMenuState {
        val base = urls.baseUrl()
        // A missing account counts as having no permission to create projects.
        val canCreateProjects = sessionManager.getCurrentAccount()?.canCreateProjects == true
        val mainItems = listOf(
            item(R.string.navigation_main_menu_activity, OriginR.drawable.ic_menu_activity, "$base/activity"),
            item(R.string.navigation_main_menu_calendar, OriginR.drawable.ic_menu_calendar, "$base/calendar"),
            item(R.string.navigation_main_menu_reports, OriginR.drawable.ic_menu_reports, "$base/reports"),
            item(R.string.navigation_main_menu_everything, OriginR.drawable.ic_menu_everything, "$base/everything"),
        )
        // My Stuff reuses the Activity title string with a different page. Its key still differs
        // from the main Activity tile's key because keys come from the url.
        val myStuffItems = listOf(
            item(R.string.navigation_main_menu_assignments, OriginR.drawable.ic_my_stuff_assignments, "$base/my/assignments"),
            item(R.string.navigation_main_menu_activity, OriginR.drawable.ic_my_stuff_activity, urls.userProgressUrl()),
            item(R.string.navigation_main_menu_drafts, OriginR.drawable.ic_my_stuff_drafts, "$base/my/drafts"),
            item(R.string.navigation_main_menu_boosts, OriginR.drawable.ic_my_stuff_boosts, "$base/my/boosts"),
            item(R.string.navigation_main_menu_tasks, OriginR.drawable.ic_my_stuff_tasks, "$base/native/tasks"),
            item(R.string.navigation_main_menu_events, OriginR.drawable.ic_my_stuff_events, "$base/native/events"),
            item(R.string.navigation_main_menu_bookmarks, OriginR.drawable.ic_my_stuff_bookmarks, "$base/native/bookmarks"),
            item(R.string.navigation_main_menu_notes, OriginR.drawable.ic_my_stuff_notes, "$base/my/notes"),
            item(R.string.navigation_main_menu_pings_unreads, OriginR.drawable.ic_my_stuff_notifications, "$base/native/hey"),
        )
        // Report and everything entries carry a TagColor, which EntryRow turns into the tile
        // background.
        val reportItems = listOf(
            item(R.string.navigation_main_menu_lineup, OriginR.drawable.ic_reports_lineup, "$base/lineup", TagColor.Pink),
            item(R.string.navigation_main_menu_someones_activity, OriginR.drawable.ic_reports_briefcase,
                "$base/reports/users/progress", TagColor.Violet),
            item(R.string.navigation_main_menu_someones_assignments, OriginR.drawable.ic_menu_person,
                "$base/reports/todos/assigned", TagColor.Orange),
            item(R.string.navigation_main_menu_mission_control, OriginR.drawable.ic_reports_gauge,
                "$base/reports/gauges", TagColor.Blue),
            item(R.string.navigation_main_menu_tasks_added_completed, OriginR.drawable.ic_reports_todo,
                "$base/reports/todos/progress", TagColor.Green),
            item(R.string.navigation_main_menu_overdue_todos, OriginR.drawable.ic_reports_reminder,
                "$base/reports/todos/overdue", TagColor.Red),
            item(R.string.navigation_main_menu_unassigned_work, OriginR.drawable.ic_reports_unassigned,
                "$base/reports/unassigned_items", TagColor.Orange),
        )
        val everythingItems = listOf(
            item(R.string.navigation_main_menu_all_messages, OriginR.drawable.ic_everything_megaphone, "$base/messages", TagColor.Blue),
            item(R.string.navigation_main_menu_all_documents, OriginR.drawable.ic_everything_document, "$base/documents", TagColor.Yellow),
            item(R.string.navigation_main_menu_all_files, OriginR.drawable.ic_everything_file, "$base/files", TagColor.Red),
            item(R.string.navigation_main_menu_all_comments, OriginR.drawable.ic_everything_chat, "$base/comments", TagColor.Pink),
            item(R.string.navigation_main_menu_all_check_ins, OriginR.drawable.ic_everything_checkin, "$base/checkins", TagColor.Violet),
            item(R.string.navigation_main_menu_all_forwarded_emails, OriginR.drawable.ic_everything_email, "$base/forwards", TagColor.Purple),
        )
        val settingsItems = listOf(
            item(R.string.navigation_main_menu_profile_password_2fa, OriginR.drawable.ic_menu_person, "$base/my/profile/edit"),
            item(R.string.navigation_main_menu_notification_settings, OriginR.drawable.ic_my_stuff_notifications,
                "$base/my/notifications/settings/edit"),
            item(R.string.navigation_main_menu_my_devices, OriginR.drawable.ic_settings_devices, "$base/my/devices"),
            item(R.string.navigation_main_menu_preferences, OriginR.drawable.ic_settings_preferences, "$base/my/preferences"),
            item(R.string.navigation_main_menu_out_of_office, OriginR.drawable.ic_settings_out_of_office, "$base/out_of_office"),
        )
        // The fixed entries by section, as the first commit's MenuSections holds them: the new-project entry needs the
        // account's permission to create projects.
        val menu = MenuSections(
            mainItems, myStuffItems, reportItems, everythingItems, settingsItems,
            if (canCreateProjects) item(R.string.navigation_main_menu_make_new_project, OriginR.drawable.ic_settings_new_project, "$base/projects/new") else null,
            item(R.string.navigation_main_menu_view_archived_projects, OriginR.drawable.ic_projects_archive, "$base/projects/directory?view=inactive"),
        )
        // An entry is keyed by its page.
        fun entry(item: MenuItem) = MainMenuEntry(item.url.removePrefix(base).trimStart('/'), item.title, item.icon, item.url, item.color)
        // Each item is keyed by its url with the base and leading slashes removed, so
        // "$base/my/drafts" becomes "my/drafts". filterNotNull drops any absent slot.
        val main = menu.main.filterNotNull().map(::entry)
        val myStuff = menu.myStuff.filterNotNull().map(::entry)
        val reports = menu.reports.filterNotNull().map(::entry)
        val everything = menu.everything.filterNotNull().map(::entry)
        val settings = menu.settings.filterNotNull().map(::entry)
        // Projects are sorted by lowercased, trimmed name, then pinned ones are moved to the
        // front; both halves keep the sorted order. For input pinned "b", unpinned "A", pinned
        // "a", the result is a, b, A.
        val sortedProjects = projects.orEmpty().sortedBy { it.projectName.lowercase().trim() }
        val projectEntries = (sortedProjects.filter { it.pinned } + sortedProjects.filterNot { it.pinned }).map {
            // A blank description counts as none. With a client, the subtitle uses the client-only
            // string or the client-with-description string. Without a client, the subtitle is the
            // description or null.
            val description = it.description?.trim()?.takeIf(String::isNotEmpty)
            // A client project names its client before the description.
            val subtitle = it.clientName?.let { client ->
                if (description == null) application.getString(R.string.navigation_main_menu_project_client_subtitle, client)
                else application.getString(R.string.navigation_main_menu_project_client_with_description_subtitle, client, description)
            } ?: description
            // Project keys use the project id, so projects with the same name stay distinct. After
            // the projects come the archived-projects entry and, when permitted, the new-project
            // entry.
            MainMenuEntry(
                "project_${it.projectId}", it.projectName,
                if (it.pinned) OriginR.drawable.ic_menu_starred else OriginR.drawable.ic_menu_project,
                it.appUrl, subtitle = subtitle, starred = it.pinned,
            )
        } + listOfNotNull(entry(menu.archivedProjects), menu.newProject?.let(::entry))
        // The filter arrives trimmed, so a filter of only spaces counts as no search.
        val searching = filter.isNotEmpty()
        // Matching ignores case and checks the title or subtitle; filter "draft" matches the title
        // "Drafts".
        fun matches(entry: MainMenuEntry) = !searching || entry.title.contains(filter, true) || entry.subtitle?.contains(filter, true) == true
        // A section is open while searching or when its saved flag says so, and a missing flag
        // means open. See-all and the empty text are kept only outside a search.
        fun section(key: String, title: Int, entries: List<MainMenuEntry>, seeAll: MainMenuEntry? = null, emptyText: Int? = null) =
            MainMenuSection(key, title, entries.filter(::matches), searching || (expanded[key] ?: true), seeAll.takeIf { !searching }, emptyText.takeIf { !searching })
        // The projects empty text is set only once a load returned an empty list. Outside a search
        // every section is kept, even one with no entries.
        val sections = listOf(
            section(PROJECTS, R.string.navigation_main_menu_projects, projectEntries,
                entry(item(R.string.navigation_main_menu_all_projects, OriginR.drawable.ic_menu_project, "$base/projects/directory")),
                R.string.navigation_main_menu_projects_empty_no_projects_text.takeIf { projects?.isEmpty() == true }),
            section("my_stuff_section", R.string.navigation_main_menu_my_stuff, myStuff),
            section("reports_section", R.string.navigation_main_menu_reports, reports),
            section("everything_section", R.string.navigation_main_menu_everything, everything),
            section("settings_section", R.string.navigation_main_menu_settings, settings),
        ).filter { it.entries.isNotEmpty() || !searching }
        // Main tiles are filtered the same way while searching. The loading, error and insets
        // defaults here are not copied by the collector.
        return UiMainMenuState(main = if (searching) main.filter(::matches) else main, sections = sections, filter = filter)
    }

    /**
     * The title string is resolved at each build and stored in the MenuItem.
     */
    private fun item(title: Int, icon: Int, url: String, color: TagColor? = null) =
        MenuItem(application.getString(title), icon, url, color)

    /**
     * The shared state is typed as UiState, so each update casts it back. It must always hold a
     * UiMainMenuState.
     */
    private fun update(transform: (UiMainMenuState) -> UiMainMenuState) {
        mutableState.update { transform(it as UiMainMenuState) }
    }

    private companion object {
        const val PROJECTS = "projects_section"
    }
}
