package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The search screen's state. */
object Search {
    data class State(
        /** The query and the filters (the first commit's FilterState; FilterStateUpdater edits it). */
        val filters: FilterState = FilterState("", RecordingTypeUiModel.DEFAULT, null, null, false, MatchMode.BestMatch, TimeRange.Forever),
        /** The filters' choices: projects, people and recording types. */
        val choices: UiSearchFilters = UiSearchFilters(emptyList<ProjectFilter>(), emptyList<PersonFilter>(), emptyList<RecordingTypeUiModel>(), true),
        val results: List<SearchResult> = emptyList(),
        val searching: Boolean = false,
        val searched: Boolean = false,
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
    private val filters = MutableStateFlow(Search.State().filters)

    init {
        viewModelScope.launch {
            combine(query.debounce(300), filters) { query, filters ->
                SearchInput(
                    query.trim(),
                    filters.recordingType.id,
                    filters.person?.id,
                    filters.project?.id,
                    filters.excludeChat,
                    filters.matchMode,
                    filters.date,
                )
            }.distinctUntilChanged().collectLatest { input -> search(input) }
        }
        viewModelScope.launch { loadFilterChoices() }
    }

    fun onSearchInput(query: String) {
        FilterStateUpdater({ onFilterChange(it as FilterState) }, filters.value, 0).invoke(query)
    }

    /** A new query or filter: the query is searched once typing pauses, a filter at once. */
    fun onFilterChange(filters: FilterState) {
        update { it.copy(filters = filters) }
        this.query.value = filters.query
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
                .map { RecordingTypeUiModel(it.id, TitleText(Text(it.title)), Text(it.title), it.title, null) }
            update { it.copy(choices = UiSearchFilters(it.choices.projects, it.choices.people, types, true)) }
            val projects = client.getProjectsDirectory().sortedBy { it.projectName.lowercase().trim() }
                .map { ProjectFilter(it.projectId.toString(), it.projectName) }
            update { it.copy(choices = UiSearchFilters(projects, it.choices.people, it.choices.recordingTypes, true)) }
            val people = client.getAllPages().sortedBy { it.name.lowercase() }
                .map { PersonFilter(it.id.toString(), it.name) }
            update { it.copy(choices = UiSearchFilters(it.choices.projects, people, it.choices.recordingTypes, true)) }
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
