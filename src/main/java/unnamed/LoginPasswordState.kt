package unnamed

/**
 * State of the password step; [result] is set once the credentials were accepted.
 */
data class LoginPasswordState(
    val loading: Boolean = false,
    val error: MessageHolder? = null,
    val isAddingAccount: Boolean = false,
    val result: CredentialsResult? = null,
) : UiState
