package unnamed

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Marks the item of a notification read (MarkAsReadReceiver). A failure is logged, and the
 * notification then stays.
 */
class MarkAsReadManager : CoroutineScope by CoroutineScope(
    SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        val logger = LogHolder.logger
        if (logger.isLoggable()) {
            val entry = errorInfo("Failed to mark the notification as read", e)
            logger.log(LogLevel2.E, "MarkAsReadManager", entry.message, entry.throwable)
        }
    }
) {
    /**
     * Sends [url] (the push's unread url) as read from the account the notification was shown for
     * (its "notification_account_id" extra), then dismisses notification [notificationId].
     */
    suspend fun markAsRead(url: String?, notificationId: Int, context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The action is pressed on the shown notification; once it is gone there is nothing to do.
        val shown = manager.activeNotifications.firstOrNull { it.id == notificationId } ?: return
        if (url != null) {
            val accountId = shown.notification.extras.getLong("notification_account_id")
            KoinServiceLocator.resolveById(accountId).get<BasecampSdk>().markUnreadsRead(listOf(url))
        }
        manager.cancel(notificationId)
    }
}
