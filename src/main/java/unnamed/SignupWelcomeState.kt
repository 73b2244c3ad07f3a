package unnamed

/**
 * The welcome screen shows fixed content, so its state has no data.
 */
data object SignupWelcomeState : UiState
