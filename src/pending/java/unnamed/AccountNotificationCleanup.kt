/*
 * On variant 0, looks up the PushRegistrar in the dependency scope, cancels every notification
 * through its lazily created NotificationManager and clears the session. An AuthResponse is posted
 * to authEvents whether those steps succeed or throw. Any other variant reports an
 * IllegalArgumentException instead.
 */
package unnamed

import android.app.NotificationManager

class AccountNotificationCleanup(val repository: AccountSession, val loadResultType: Byte) {
    suspend operator fun invoke() {
        when (loadResultType.toInt()) {
            0 -> {
                try {
                    val scope = CommonUtils.dependencyScope()
                    val classRef = PushRegistrar::class
                    val registrar = scope.get(classRef, null, null) as PushRegistrar
                    val lazyManager = registrar.notificationManager
                    val manager = lazyManager.value
                    val notificationManager = manager as NotificationManager
                    notificationManager.cancelAll()
                    repository.clearSession()
                } catch (e: Throwable) {
                    repository.authEvents().post(AuthResponse())
                    // The exception is rethrown only after the AuthResponse has been posted.
                    throw e
                }
                repository.authEvents().post(AuthResponse())
            }

            else -> {
                val exception = IllegalArgumentException("The requested account is not available.")
                repository.reportFailure(exception)
            }
        }
    }
}
