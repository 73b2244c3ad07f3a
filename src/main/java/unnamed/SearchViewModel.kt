package unnamed

import com.evberio.bc4.feature.search.model.RecordingType
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The search screen's state. */
object Search {
    /** What narrows the search: recording type, creator, project, chats, order and age. */
    data class Filters(
        val recordingType: RecordingType? = null,
        val person: PersonDetails? = null,
        val project: ProjectSummary? = null,
        val excludeChat: Boolean = false,
        val matchMode: MatchMode = MatchMode.BestMatch,
        val timeRange: TimeRange = TimeRange.Forever,
    )

    data class State(
        val query: String = "",
        val filters: Filters = Filters(),
        val results: List<SearchResult> = emptyList(),
        val searching: Boolean = false,
        val searched: Boolean = false,
        val recordingTypes: List<RecordingType> = emptyList(),
        val people: List<PersonDetails> = emptyList(),
        val projects: List<ProjectSummary> = emptyList(),
        val error: MessageHolder? = null,
    ) : UiState
}

/**
 * Runs a search when the query or a filter changes (after a 300 ms pause in typing). An empty query
 * with no filter shows no results and asks the server nothing. The choices of the filters (recording
 * types, people, projects) are loaded once.
 */
@OptIn(FlowPreview::class)
class SearchViewModel(private val client: SearchClient) : BaseViewModel(Search.State()) {
    private val query = MutableStateFlow("")
    private val filters = MutableStateFlow(Search.Filters())

    init {
        viewModelScope.launch {
            combine(query.debounce(300), filters) { query, filters ->
                SearchInput(
                    query.trim(),
                    filters.recordingType?.id,
                    filters.person?.id?.toString(),
                    filters.project?.projectId?.toString(),
                    filters.excludeChat,
                    filters.matchMode,
                    filters.timeRange,
                )
            }.collectLatest { input -> search(input) }
        }
        viewModelScope.launch { loadFilterChoices() }
    }

    fun onSearchInput(query: String) {
        update { it.copy(query = query) }
        this.query.value = query
    }

    fun onFilterChange(filters: Search.Filters) {
        update { it.copy(filters = filters) }
        this.filters.value = filters
    }

    fun onDismissError() {
        update { it.copy(error = null) }
    }

    private suspend fun search(input: SearchInput) {
        // Without a query, a recording type, a person or a project there is nothing to search for.
        if (input.query.isEmpty() && input.recordingTypeId == null && input.personId == null && input.projectId == null) {
            update { it.copy(results = emptyList(), searching = false, searched = false) }
            return
        }
        update { it.copy(searching = true) }
        try {
            val results = client.search(
                URLEncoder.encode(input.query, "UTF-8"),
                input.recordingTypeId,
                input.personId,
                input.projectId,
                input.excludeChat,
                input.sort,
                input.since,
            )
            update { it.copy(results = results, searching = false, searched = true) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e, "Search failed")
        }
    }

    private suspend fun loadFilterChoices() {
        try {
            val types = client.getRecordingTypes().recordingSearchTypes
            update { it.copy(recordingTypes = types) }
            val projects = client.getProjectsDirectory().sortedBy { it.projectName.lowercase().trim() }
            update { it.copy(projects = projects) }
            val people = client.getAllPages().sortedBy { it.name.lowercase() }
            update { it.copy(people = people) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e, "Failed to load the search filters")
        }
    }

    private fun showError(e: Exception, message: String) {
        val info = errorInfo(message, e)
        LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, info.message, info.throwable)
        val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
        update { it.copy(searching = false, error = error) }
    }

    private fun update(transform: (Search.State) -> Search.State) {
        mutableState.update { transform(it as Search.State) }
    }
}
