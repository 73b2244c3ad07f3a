package unnamed

import kotlinx.coroutines.CoroutineScope
import android.app.Notification
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat

/**
 * Builds the notification for [notificationKey] and posts it under its id.
 * Mode 0 builds it from scratch; any other mode rebuilds it from the one currently shown.
 */
class ActiveNotificationCoroutine(
    val notificationSource: NotificationDisplayer,
    val notificationKey: PushNotification,
    completion: kotlin.coroutines.Continuation<*>?,
    val mode: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val notificationId: Int
        val activeNotifications: Array<StatusBarNotification>
        var shown: StatusBarNotification?
        val notification: Notification?
        val outcome: Any?
        val content: NotificationCompat.Builder
        when (this.mode.toInt()) {
            0 -> {
                outcome = this.notificationSource.buildNotification(notificationKey)
                content = outcome
                // Posts under the same cachedHash id that the rebuild branch searches for, so a
                // later rebuild finds this notification.
                this.notificationSource.notifier.notify(notificationKey.cachedHash, content.build())

            }
            else -> {
                notificationId = notificationKey.cachedHash
                activeNotifications = notificationSource.notificationManager.activeNotifications
                // Reuse the notification currently shown under the same id, if any.
                shown = null
                // The first match wins. If nothing under this id is showing,
                // rebuildNotification receives null.
                for (candidate in activeNotifications) {
                    if (candidate.id == notificationId) {
                        shown = candidate
                        break
                    }
                }
                notification = shown?.notification
                outcome = this.notificationSource.rebuildNotification(notification, notificationKey)
                content = outcome
                this.notificationSource.notifier.notify(notificationId, content.build())

            }
        }
    }
}
