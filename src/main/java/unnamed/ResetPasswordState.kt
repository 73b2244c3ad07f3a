package unnamed

/**
 * State of the password reset screen; [emailSent] shows the confirmation.
 */
data class ResetPasswordState(
    val loading: Boolean = false,
    val error: MessageHolder? = null,
    val email: String = "",
    val emailSent: Boolean = false,
) : UiState
