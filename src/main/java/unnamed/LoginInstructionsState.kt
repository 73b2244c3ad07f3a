package unnamed

/**
 * State of the instructions screen: what it explains ([content]) and whether an invitation is
 * being sent again.
 */
data class LoginInstructionsState(
    val loading: Boolean = false,
    val error: MessageHolder? = null,
    val content: LoginInstructionsResult = LoginInstructionsResult(LoginInstructionsReason.NoAccount, "", 3),
) : UiState
