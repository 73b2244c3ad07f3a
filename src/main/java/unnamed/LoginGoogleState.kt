package unnamed

/**
 * State of the Google step; [result] is set once the Google token was accepted.
 */
data class LoginGoogleState(
    val loading: Boolean = false,
    val error: MessageHolder? = null,
    val isAddingAccount: Boolean = false,
    val result: CredentialsResult? = null,
) : UiState
