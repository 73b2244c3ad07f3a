package unnamed

/**
 * State of the authorization step: [result] stays Pending while the accounts are fetched.
 */
data class LoginAuthorizationState(
    val loading: Boolean = false,
    val error: MessageHolder? = null,
    val result: AuthStatus = AuthStatus.Pending,
) : UiState
