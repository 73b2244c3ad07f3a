package unnamed

import android.util.Patterns

/**
 * Checks an e-mail address against the platform's e-mail pattern.
 */
class EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
