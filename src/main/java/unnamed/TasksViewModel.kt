/*
 * Loads my assignments from the SDK and turns them into the Up next and Upcoming rows of the Tasks
 * screen state. Only one load runs at a time, because starting a load cancels the one before it. A
 * swipe action sends its request and then reloads. A failure keeps the current rows, marks the
 * groups loaded and sets an error that stays until dismissed. The first load starts when the view
 * model is created.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.tasks.R as TasksR
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * My Stuff → Tasks: my assignments split into Up next and Upcoming, with swipe actions that move
 * an assignment into or out of Up next.
 */
class TasksViewModel(
    private val sdk: BasecampSdk,
    private val tabStore: MyStuffTabStore,
) : BaseViewModel(UiTasksScreenState(AssignmentGroups(), null, PaddingValues())) {

    /**
     * The cast holds because every update in this class stores a UiTasksScreenState.
     */
    private val tasksState: UiTasksScreenState
        get() = state.value as UiTasksScreenState

    private var loadJob: Job? = null

    init {
        load(refreshing = false)
    }

    private fun update(block: (UiTasksScreenState) -> UiTasksScreenState) = updateState { block(it as UiTasksScreenState) }

    private fun load(refreshing: Boolean) {
        // Cancelling the previous job stops an older, slower response from overwriting a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Only a refresh sets the refreshing flag; the first load relies on loaded still being
            // false.
            if (refreshing) update { UiTasksScreenState(it.assignments.copy(refreshing = true), it.error, it.appInsets) }
            try {
                val assignments = sdk.getMyAssignments(RequestMutator.Default)
                // Only Assignment entries are kept from either list.
                val groups = AssignmentGroups(
                    upNext = assignments.priorities.filterIsInstance<Assignment>().map { row(it) },
                    upcoming = assignments.nonPriorities.filterIsInstance<Assignment>().map { row(it) },
                    loaded = true,
                )
                update { UiTasksScreenState(groups, it.error, it.appInsets) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Setting loaded lets the screen leave its loading state even when the first load
                // fails.
                update { UiTasksScreenState(it.assignments.copy(loaded = true, refreshing = false), mapError(e.toFailure()), it.appInsets) }
            }
        }
    }

    /**
     * The caption fills a template with the bucket name and the parent title. The due date is
     * formatted in medium style for the default locale. A priority recording id marks the
     * assignment as in Up next and is kept for removing it.
     */
    private fun row(assignment: Assignment): TaskRow = TaskRow(
        id = assignment.assignmentId,
        title = assignment.title,
        caption = ResourceMessage(TasksR.string.tasks_caption_template, listOf(assignment.bucket.name, assignment.parent.title)),
        dueOn = assignment.dueOn?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())),
        appUrl = assignment.appUrl,
        typeIcon = UiHelpers2.getTypeIcon(
            when (assignment.type) {
                // Each assignable type maps to the record type of the same name, which picks its
                // icon.
                AssignableType.Todo -> RecordableType.Todo
                AssignableType.Card -> RecordableType.Card
                AssignableType.Step -> RecordableType.Step
            },
        ).icon.resId,
        status = assignment.priorityRecordingId?.let { RemoveFromUpNext(it) } ?: NotInUpNext,
    )

    fun onSelectTab(tab: MyStuffTab) {
        // The tab is stored by ordinal, so reordering the MyStuffTab constants changes what a
        // stored value means.
        viewModelScope.launch { tabStore.saveItem(tab.ordinal) }
    }

    fun onDismissErrorMessage() = update { UiTasksScreenState(it.assignments, null, it.appInsets) }

    fun onRefresh() = load(refreshing = true)

    /**
     * Moves the swiped assignment out of Up next, or into it, then reloads.
     */
    fun onSwipeAction(row: TaskRow) {
        viewModelScope.launch {
            try {
                // Removing deletes by the priority recording id; adding posts the assignment id as
                // recording_id.
                when (val status = row.status) {
                    is RemoveFromUpNext -> sdk.sendRawDeleteRequest("my/assignments/priorities/${status.priorityRecordingId}.json", emptyMap(), emptyMap())
                    NotInUpNext -> sdk.sendRawRequest("my/assignments/priorities.json", query = mapOf("recording_id" to row.id.toString()))
                }
                // The reload only runs after the request succeeds; on failure the rows stay as
                // they were and only the error is set.
                load(refreshing = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update { UiTasksScreenState(it.assignments, mapError(e.toFailure()), it.appInsets) }
            }
        }
    }
}
