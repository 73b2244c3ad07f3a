package unnamed

/**
 * Marker for the state a screen's view model holds and its Compose fragment renders.
 */
interface UiState
