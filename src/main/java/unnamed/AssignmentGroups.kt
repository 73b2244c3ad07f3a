package unnamed

import androidx.annotation.DrawableRes

/**
 * My assignments as the Tasks tab shows them: those in Up next, then the upcoming ones.
 */
data class AssignmentGroups(
    val upNext: List<TaskRow> = emptyList(),
    val upcoming: List<TaskRow> = emptyList(),
    /** False until the first load has finished. */
    val loaded: Boolean = false,
    val refreshing: Boolean = false,
)

data class TaskRow(
    val id: Long,
    val title: String,
    val caption: MessageFormatter,
    val dueOn: String?,
    val appUrl: String,
    @DrawableRes val typeIcon: Int,
    val status: UpNextStatus,
)

/**
 * Whether an assignment is in Up next; the swipe action moves it to the other group.
 */
sealed interface UpNextStatus {
    data class InUpNext(val priorityRecordingId: Long) : UpNextStatus
    data object NotInUpNext : UpNextStatus
}
