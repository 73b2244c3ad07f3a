/*
 * Builds, but does not register, the app's four notification channels, each from a fixed id, a
 * localized name and an importance. Registering them goes through notificationManager.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.evberio.bc3.R

/**
 * The app's four notification channels; MainApplication creates them at every start.
 */
class NotificationChannels(context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val defaultChannel = NotificationChannel(
        DEFAULT_ID, context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT
    )

    /**
     * Messages and reminders are high importance, updates low, and default sits between them.
     */
    val messagesChannel = NotificationChannel(
        MESSAGES_ID, context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_HIGH
    )

    val remindersChannel = NotificationChannel(
        REMINDERS_ID, context.getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_HIGH
    )

    val updatesChannel = NotificationChannel(
        UPDATES_ID, context.getString(R.string.notification_channel_updates), NotificationManager.IMPORTANCE_LOW
    )

    /**
     * The system keeps a user's channel settings under these ids, so changing an id creates a
     * separate channel.
     */
    companion object {
        const val DEFAULT_ID = "default"
        const val MESSAGES_ID = "messages"
        const val REMINDERS_ID = "reminders"
        const val UPDATES_ID = "updates"
    }
}
