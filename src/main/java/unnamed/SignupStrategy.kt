package unnamed

/**
 * What the sign-up learned about the entered address: it already signs in with a password, with
 * Google or by e-mailed link, it has no account yet (sign-up goes on), or it is not checked yet.
 */
enum class SignupStrategy {
    Password,
    Google,
    Passwordless,
    NoAccount,
    Pending,
}
