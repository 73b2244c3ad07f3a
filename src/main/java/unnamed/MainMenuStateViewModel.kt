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
    private val filter = MutableStateFlow("")
    private val projects = MutableStateFlow<List<ProjectSummary>?>(null)

    init {
        viewModelScope.launch {
            combine(filter, projects, toggles.toggles) { filter, projects, expanded -> build(filter.trim(), projects, expanded) }
                .collect { built -> update { it.copy(main = built.main, sections = built.sections, filter = built.filter) } }
        }
        onRefresh()
    }

    fun onFilterChanged(filter: String) {
        this.filter.value = filter
    }

    fun onToggleSection(key: String, expanded: Boolean) {
        viewModelScope.launch { toggles.setToggle(key, expanded) }
    }

    fun onRefresh() {
        update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                projects.value = client.getProjectsDirectory()
                update { it.copy(loading = false, error = null) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val info = errorInfo("Failed to load the projects of the main menu", e)
                LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, info.message, info.throwable)
                val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
                update { it.copy(loading = false, error = error) }
            }
        }
    }

    fun onErrorShown() {
        update { it.copy(error = null) }
    }

    private fun build(filter: String, projects: List<ProjectSummary>?, expanded: Map<String, Boolean>): UiMainMenuState {
        val base = urls.baseUrl()
        val canCreateProjects = sessionManager.getCurrentAccount()?.canCreateProjects == true
        val main = listOf(
            entry("activity", R.string.navigation_main_menu_activity, OriginR.drawable.ic_menu_activity, "$base/activity"),
            entry("calendar", R.string.navigation_main_menu_calendar, OriginR.drawable.ic_menu_calendar, "$base/calendar"),
            entry("reports", R.string.navigation_main_menu_reports, OriginR.drawable.ic_menu_reports, "$base/reports"),
            entry("everything", R.string.navigation_main_menu_everything, OriginR.drawable.ic_menu_everything, "$base/everything"),
        )
        val sortedProjects = projects.orEmpty().sortedBy { it.projectName.lowercase().trim() }
        val projectEntries = (sortedProjects.filter { it.pinned } + sortedProjects.filterNot { it.pinned }).map {
            val description = it.description?.trim()?.takeIf(String::isNotEmpty)
            // A client project names its client before the description.
            val subtitle = it.clientName?.let { client ->
                if (description == null) application.getString(R.string.navigation_main_menu_project_client_subtitle, client)
                else application.getString(R.string.navigation_main_menu_project_client_with_description_subtitle, client, description)
            } ?: description
            MainMenuEntry(
                "project_${it.projectId}", it.projectName,
                if (it.pinned) OriginR.drawable.ic_menu_starred else OriginR.drawable.ic_menu_project,
                it.appUrl, subtitle = subtitle, starred = it.pinned,
            )
        } + listOfNotNull(
            entry("archived_projects", R.string.navigation_main_menu_view_archived_projects, OriginR.drawable.ic_projects_archive,
                "$base/projects/directory?view=inactive"),
            if (canCreateProjects) {
                entry("new_project", R.string.navigation_main_menu_make_new_project, OriginR.drawable.ic_settings_new_project, "$base/projects/new")
            } else {
                null
            },
        )
        val myStuff = listOf(
            entry("my_assignments", R.string.navigation_main_menu_assignments, OriginR.drawable.ic_my_stuff_assignments, "$base/my/assignments"),
            entry("my_activity", R.string.navigation_main_menu_activity, OriginR.drawable.ic_my_stuff_activity, urls.userProgressUrl()),
            entry("my_drafts", R.string.navigation_main_menu_drafts, OriginR.drawable.ic_my_stuff_drafts, "$base/my/drafts"),
            entry("my_boosts", R.string.navigation_main_menu_boosts, OriginR.drawable.ic_my_stuff_boosts, "$base/my/boosts"),
            entry("my_tasks", R.string.navigation_main_menu_tasks, OriginR.drawable.ic_my_stuff_tasks, "$base/native/tasks"),
            entry("my_events", R.string.navigation_main_menu_events, OriginR.drawable.ic_my_stuff_events, "$base/native/events"),
            entry("my_bookmarks", R.string.navigation_main_menu_bookmarks, OriginR.drawable.ic_my_stuff_bookmarks, "$base/native/bookmarks"),
            entry("my_notes", R.string.navigation_main_menu_notes, OriginR.drawable.ic_my_stuff_notes, "$base/my/notes"),
            entry("my_pings", R.string.navigation_main_menu_pings_unreads, OriginR.drawable.ic_my_stuff_notifications, "$base/native/hey"),
        )
        val reports = listOf(
            entry("lineup", R.string.navigation_main_menu_lineup, OriginR.drawable.ic_reports_lineup, "$base/lineup", TagColor.Pink),
            entry("someones_activity", R.string.navigation_main_menu_someones_activity, OriginR.drawable.ic_reports_briefcase,
                "$base/reports/users/progress", TagColor.Violet),
            entry("someones_assignments", R.string.navigation_main_menu_someones_assignments, OriginR.drawable.ic_menu_person,
                "$base/reports/todos/assigned", TagColor.Orange),
            entry("mission_control", R.string.navigation_main_menu_mission_control, OriginR.drawable.ic_reports_gauge,
                "$base/reports/gauges", TagColor.Blue),
            entry("todos_progress", R.string.navigation_main_menu_tasks_added_completed, OriginR.drawable.ic_reports_todo,
                "$base/reports/todos/progress", TagColor.Green),
            entry("overdue_todos", R.string.navigation_main_menu_overdue_todos, OriginR.drawable.ic_reports_reminder,
                "$base/reports/todos/overdue", TagColor.Red),
            entry("unassigned_work", R.string.navigation_main_menu_unassigned_work, OriginR.drawable.ic_reports_unassigned,
                "$base/reports/unassigned_items", TagColor.Orange),
        )
        val everything = listOf(
            entry("all_messages", R.string.navigation_main_menu_all_messages, OriginR.drawable.ic_everything_megaphone, "$base/messages", TagColor.Blue),
            entry("all_documents", R.string.navigation_main_menu_all_documents, OriginR.drawable.ic_everything_document, "$base/documents", TagColor.Yellow),
            entry("all_files", R.string.navigation_main_menu_all_files, OriginR.drawable.ic_everything_file, "$base/files", TagColor.Red),
            entry("all_comments", R.string.navigation_main_menu_all_comments, OriginR.drawable.ic_everything_chat, "$base/comments", TagColor.Pink),
            entry("all_check_ins", R.string.navigation_main_menu_all_check_ins, OriginR.drawable.ic_everything_checkin, "$base/checkins", TagColor.Violet),
            entry("all_forwards", R.string.navigation_main_menu_all_forwarded_emails, OriginR.drawable.ic_everything_email, "$base/forwards", TagColor.Purple),
        )
        val settings = listOfNotNull(
            entry("profile", R.string.navigation_main_menu_profile_password_2fa, OriginR.drawable.ic_menu_person, "$base/my/profile/edit"),
            entry("notification_settings", R.string.navigation_main_menu_notification_settings, OriginR.drawable.ic_my_stuff_notifications,
                "$base/my/notifications/settings/edit"),
            entry("devices", R.string.navigation_main_menu_my_devices, OriginR.drawable.ic_settings_devices, "$base/my/devices"),
            entry("preferences", R.string.navigation_main_menu_preferences, OriginR.drawable.ic_settings_preferences, "$base/my/preferences"),
            entry("out_of_office", R.string.navigation_main_menu_out_of_office, OriginR.drawable.ic_settings_out_of_office, "$base/out_of_office"),
        )
        val searching = filter.isNotEmpty()
        fun matches(entry: MainMenuEntry) = !searching || entry.title.contains(filter, true) || entry.subtitle?.contains(filter, true) == true
        fun section(key: String, title: Int, entries: List<MainMenuEntry>, seeAll: MainMenuEntry? = null, emptyText: Int? = null) =
            MainMenuSection(key, title, entries.filter(::matches), searching || (expanded[key] ?: true), seeAll.takeIf { !searching }, emptyText.takeIf { !searching })
        val sections = listOf(
            section(PROJECTS, R.string.navigation_main_menu_projects, projectEntries,
                entry("all_projects", R.string.navigation_main_menu_all_projects, OriginR.drawable.ic_menu_project, "$base/projects/directory"),
                R.string.navigation_main_menu_projects_empty_no_projects_text.takeIf { projects?.isEmpty() == true }),
            section("my_stuff_section", R.string.navigation_main_menu_my_stuff, myStuff),
            section("reports_section", R.string.navigation_main_menu_reports, reports),
            section("everything_section", R.string.navigation_main_menu_everything, everything),
            section("settings_section", R.string.navigation_main_menu_settings, settings),
        ).filter { it.entries.isNotEmpty() || !searching }
        return UiMainMenuState(main = if (searching) main.filter(::matches) else main, sections = sections, filter = filter)
    }

    private fun entry(key: String, title: Int, icon: Int, url: String, color: TagColor? = null) =
        MainMenuEntry(key, application.getString(title), icon, url, color)

    private fun update(transform: (UiMainMenuState) -> UiMainMenuState) {
        mutableState.update { transform(it as UiMainMenuState) }
    }

    private companion object {
        const val PROJECTS = "projects_section"
    }
}
