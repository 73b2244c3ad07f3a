package unnamed

/**
 * Outcome of fetching the authorization after sign-in.
 */
enum class AuthStatus {
    Pending,
    Success,
    LegacyAccount,
    NoVisibleAccounts,
}
