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
    /** The swipe action, which moves the assignment to the other group: the first commit's RemoveFromUpNext, or [NotInUpNext]. */
    val status: MessageLite3,
)

/**
 * An assignment that is not in Up next; its swipe action moves it there.
 */
data object NotInUpNext : MessageLite3
