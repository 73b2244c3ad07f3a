package unnamed

/**
 * My Stuff → Events: the rows of my schedule (today, then later days).
 */
data class EventsUiState(
    val events: List<EventRow> = emptyList(),
    val errorMessage: MessageHolder? = null,
    val refreshState: RefreshState = RefreshState.Idle,
    /** False until the first load has finished. */
    val loaded: Boolean = false,
) : UiState

sealed interface EventRow {
    val key: String

    /** A section header (Today, Later); [linkUrl] opens the calendar. */
    data class Header(override val key: String, val title: MessageFormatter, val linkUrl: String?) : EventRow

    data class Empty(override val key: String, val message: MessageFormatter) : EventRow

    /** The date the following events fall on. */
    data class Day(override val key: String, val label: String) : EventRow

    data class Event(
        override val key: String,
        val title: String,
        val subtitle: MessageFormatter,
        val time: String?,
        val appUrl: String,
    ) : EventRow
}
