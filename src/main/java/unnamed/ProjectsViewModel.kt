/*
 * Keeps the selected tab, the typed query and two lazily loaded summary lists in state flows, and
 * one collector started in init combines them so that any change re-renders the screen through
 * show. Starred and Alphabetical both read the active list, Inactive reads the inactive one, and a
 * list that is still null has not been loaded yet. Loading, starring and error reporting all run
 * in viewModelScope and write their results back through updateState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.projects.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The tabs of the projects directory, each with its label. */
enum class TabItem(val message: MessageFormatter) {
    Starred(ResourceText(R.string.projects_filter_starred)),
    Alphabetical(ResourceText(R.string.projects_filter_alphabetical)),
    Inactive(ResourceText(R.string.projects_filter_inactive)),
}

/** One project row of the directory. */
data class UiProject(
    val key: String,
    val projectId: Long,
    val name: String,
    val description: String?,
    val starred: Boolean,
    val url: String,
    val starUrl: String?,
)

/**
 * The projects directory: active projects (starred or all, by name) and inactive ones, filtered by
 * the typed query. Each list is loaded from projects/directory.json when first needed and again on
 * refresh.
 */
open class ProjectsViewModel(
    private val client: SearchClient,
    title: Int = R.string.projects_directory_title,
) : BaseViewModel(
    UiProjectsScreenState(
        ResourceText(title), ResourceText(R.string.projects_filter_hint), TabItem.entries, TabItem.Starred,
    )
) {
    private val query = MutableStateFlow("")
    private val filter = MutableStateFlow(TabItem.Starred)
    /**
     * Null until the first successful load; show skips a listing whose list is still null, so the
     * screen keeps its earlier content meanwhile.
     */
    private val active = MutableStateFlow<List<ProjectSummary>?>(null)
    private val inactive = MutableStateFlow<List<ProjectSummary>?>(null)

    init {
        viewModelScope.launch {
            // Each StateFlow always holds a value, so the combination emits right away and again
            // whenever any of the four changes, for example once load sets active.
            combine(filter, query, active, inactive) { filter, query, active, inactive ->
                Listing(filter, query, if (filter == TabItem.Inactive) inactive else active)
            }.collect { listing -> show(listing) }
        }
        // Only the active list is fetched up front; the inactive one waits until its tab is
        // picked.
        load(ProjectStatus.Active)
    }

    fun onQueryChange(query: String) {
        this.query.value = query
    }

    fun onFilterChange(filter: TabItem) {
        this.filter.value = filter
        // The inactive list is fetched only while it is still null; after that, switching tabs
        // just re-filters the stored list, and only onRefresh fetches it again.
        if (filter == TabItem.Inactive && inactive.value == null) load(ProjectStatus.Inactive)
    }

    /** Stars (bookmarks) the project, or takes its star away. */
    fun onAction(action: ToggleStar) {
        viewModelScope.launch {
            try {
                client.setStarred(action.starUrl, action.starred)
                // Reloading the active list after a star change lets the Starred tab pick up the
                // new pin; the inactive list stays as it was loaded.
                load(ProjectStatus.Active)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to change the star of project ${action.projectId}")
            }
        }
    }

    fun onRefresh() {
        // Starred and Alphabetical share the active list, so refreshing either of them fetches
        // active projects.
        load(if (filter.value == TabItem.Inactive) ProjectStatus.Inactive else ProjectStatus.Active)
    }

    fun onDismissErrorMessage() {
        updateState { UiProjectsScreenState.copy(it as UiProjectsScreenState, null, null, false, null, false, null, null, 0x2f8) }
    }

    private fun load(status: ProjectStatus) {
        updateState { UiProjectsScreenState.copy(it as UiProjectsScreenState, null, null, false, null, true, null, null, 0x378) }
        viewModelScope.launch {
            try {
                val projects = client.getProjectsDirectory(status)
                // Setting the flow is what makes the combined collector render the new list.
                if (status == ProjectStatus.Inactive) inactive.value = projects else active.value = projects
                updateState { UiProjectsScreenState.copy(it as UiProjectsScreenState, null, null, false, null, false, null, null, 0x378) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to load the projects directory")
            }
        }
    }

    private fun showError(e: Exception, message: String) {
        val info = errorInfo(message, e)
        LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, info.message, info.throwable)
        // IOException and its subclasses count as network failures, anything else as a generic
        // failure, before mapError turns it into the state's message.
        val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
        updateState { UiProjectsScreenState.copy(it as UiProjectsScreenState, null, null, false, null, false, error, null, 0x278) }
    }

    /** Filters, sorts and maps one listing into the state; an empty one gets the message of its tab or of the search. */
    private fun show(listing: Listing) {
        val summaries = listing.projects ?: return
        // Surrounding spaces are ignored, so a query of only spaces shows the full list and counts
        // as empty.
        val query = listing.query.trim()
        // Example: on Starred with query "ap", only pinned projects whose name or description
        // contains "ap" in any case survive, sorted by lowercased, trimmed name; a null
        // description never matches.
        val projects = summaries
            .filter { listing.filter != TabItem.Starred || it.pinned }
            .filter { query.isEmpty() || it.projectName.contains(query, true) || it.description?.contains(query, true) == true }
            .sortedBy { it.projectName.lowercase().trim() }
            .map { UiProject("project_${it.projectId}", it.projectId, it.projectName, it.description, it.pinned, it.appUrl, it.bookmarkUrl) }
        // A search with no hits takes the search message first, so an empty Starred tab with query
        // "x" shows the search text, not the starred one.
        val empty = when {
            projects.isNotEmpty() -> null
            query.isNotEmpty() -> ResourceText(R.string.projects_empty_search)
            listing.filter == TabItem.Starred -> ResourceText(R.string.projects_empty_starred)
            listing.filter == TabItem.Alphabetical -> ResourceText(R.string.projects_empty_alphabetical)
            else -> ResourceText(R.string.projects_empty_inactive)
        }
        updateState {
            UiProjectsScreenState.copy(it as UiProjectsScreenState, listing.filter, ArrayList(projects), query.isEmpty(), empty, false, null, null, 0x380)
        }
    }

    /**
     * One snapshot of the tab, the query and the list that tab reads.
     */
    private data class Listing(val filter: TabItem, val query: String, val projects: List<ProjectSummary>?)
}

/** The projects directory of the share target: picking a project goes on to its tools. */
class ShareTargetViewModel(client: SearchClient) : ProjectsViewModel(client, R.string.projects_share_target_title)
