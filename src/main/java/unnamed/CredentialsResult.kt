package unnamed

/**
 * Outcome of signing in with credentials: either the session now holds a token and the
 * authorization can be fetched, or the identity server asks for a second factor on [url].
 */
sealed interface CredentialsResult {
    data object Authenticated : CredentialsResult

    data class TwoFactor(val url: String) : CredentialsResult
}
