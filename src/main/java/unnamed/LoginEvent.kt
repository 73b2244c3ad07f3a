package unnamed

/**
 * The session was signed in ([loggedIn] true) or out.
 */
data class LoginEvent(val loggedIn: Boolean)
