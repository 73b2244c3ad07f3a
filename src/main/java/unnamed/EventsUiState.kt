package unnamed

/**
 * My Stuff → Events: the rows of my schedule (today, then later days).
 */
data class EventsUiState(
    val events: UiEvents = UiEvents(emptyList<Any>()),
    val errorMessage: MessageHolder? = null,
    val refreshState: RefreshState = RefreshState.Idle,
    /** False until the first load has finished. */
    val loaded: Boolean = false,
) : UiState
