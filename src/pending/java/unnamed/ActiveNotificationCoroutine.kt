package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import android.app.Notification
import android.service.notification.StatusBarNotification

/**
 * Builds the notification for [notificationKey] and posts it under its id.
 * Mode 0 builds it from scratch; any other mode rebuilds it from the one currently shown.
 */
class ActiveNotificationCoroutine(
    val notificationSource: NotificationPublisher,
    val notificationKey: PushNotification,
    completion: Continuation3,
    val mode: Byte) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * Set before the build call starts. If the build suspends, the resumed call sees true and
     * posts the resumed result instead of building again.
     */
    var Label: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        val notificationId: Int
        val activeNotifications: Array<StatusBarNotification>
        var notification1: StatusBarNotification?
        val notification: Notification?
        val outcome: Any?
        val content: NotificationContent
        when (this.mode.toInt()) {
            0 -> {
                // Resumed after a suspended build: result already holds the content, or a failure
                // that is rethrown here.
                if (this.Label) {
                    ResultFailures.throwIfFailure(result)
                    outcome = result
                } else {
                    ResultFailures.throwIfFailure(result)
                    this.Label = true
                    outcome = this.notificationSource.buildNotification(notificationKey, this)
                    if (outcome === SuspensionState.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                content = outcome as NotificationContent
                // Posts under the same cachedHash id that the rebuild branch searches for, so a
                // later rebuild finds this notification.
                this.notificationSource.notifier.notify(notificationKey.cachedHash, content.build())

            }
            else -> {
                notificationId = notificationKey.cachedHash
                if (!this.Label) {
                    ResultFailures.throwIfFailure(result)
                    activeNotifications = notificationSource.notificationManager.activeNotifications
                    // Reuse the notification currently shown under the same id, if any.
                    notification1 = null
                    // The first match wins. If nothing under this id is showing,
                    // rebuildNotification receives null.
                    for (candidate in activeNotifications) {
                        if (candidate.id == notificationId) {
                            notification1 = candidate
                            break
                        }
                    }
                    notification = notification1?.notification
                    this.Label = true
                    outcome = this.notificationSource.rebuildNotification(notification, notificationKey, this)
                    if (outcome === SuspensionState.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                } else {
                    ResultFailures.throwIfFailure(result)
                    outcome = result
                }
                content = outcome as NotificationContent
                this.notificationSource.notifier.notify(notificationId, content.build())

            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation3): Continuation3 {
        // The copy starts with Label false, so the new instance always runs its build from the
        // start.
        return ActiveNotificationCoroutine(this.notificationSource, this.notificationKey, completion, this.mode)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Runs a newly created instance from the start with Unit, not this one.
        return (this.create((scope as CoroutineScope), (completion as Continuation3)) as ActiveNotificationCoroutine).invokeSuspend(Unit)
    }
}
