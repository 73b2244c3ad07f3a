package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.os.bundleOf
import com.evberio.bc3.R
import com.evberio.shared.library.origin.notifications.DirectReplyReceiver
import com.evberio.shared.library.origin.notifications.MarkAsReadReceiver
import kotlinx.coroutines.runBlocking

/**
 * Shows a parsed push (NotificationParser) on its channel, through ActiveNotificationCoroutine. A tap
 * opens MainActivity on the push's url; a push with a reply url gets a reply action
 * (DirectReplyReceiver), one with an unread url a mark-as-read action (MarkAsReadReceiver).
 */
class NotificationDisplayer(
    private val context: Context,
    val notificationManager: NotificationManager,
    private val mainActivity: MainActivityProvider,
) {
    /** Where the built notifications are posted. */
    val notifier: NotificationManager get() = notificationManager

    /** Builds and posts [push] before the messaging service's call returns. */
    fun display(push: PushNotification) {
        runBlocking { ActiveNotificationCoroutine(this@NotificationDisplayer, push, null, 0).invoke(this) }
    }

    /** The notification for [push], rebuilt on the one shown for it ([shown]) when there is one. */
    fun rebuildNotification(shown: Notification?, push: PushNotification): NotificationCompat.Builder =
        if (shown != null) NotificationCompat.Builder(context, shown) else newBuilder(push)

    suspend fun buildNotification(push: PushNotification): NotificationCompat.Builder = newBuilder(push)

    private fun newBuilder(push: PushNotification): NotificationCompat.Builder {
        // Pings of one circle share cachedHash, so a newer one replaces the shown one.
        val id = push.cachedHash
        val open = Intent(context, mainActivity.kClass.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(push.url?.let(Uri::parse))
        val builder = NotificationCompat.Builder(context, push.channelId)
            .setSmallIcon(R.drawable.ic_basecamp_notification)
            .setContentTitle(push.title)
            .setContentText(push.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(push.body))
            .setPriority(push.priority)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // PushRegistrar.cancelAccountNotifications finds the account's notifications by this extra.
            .addExtras(bundleOf("notification_account_id" to push.accountId))

        if (push.replyUrl != null) {
            val label = context.getString(R.string.notification_action_reply)
            val reply = Intent(context, DirectReplyReceiver::class.java).putExtra("notification_last_reply", push)
            // Mutable, so the system can add the typed text to the intent.
            val pending = PendingIntent.getBroadcast(context, id, reply, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            val input = RemoteInput.Builder("notification_direct_reply_text_key").setLabel(label).build()
            builder.addAction(NotificationCompat.Action.Builder(R.drawable.ic_reply, label, pending).addRemoteInput(input).build())
        }
        if (push.unreadUrl != null) {
            val read = Intent(context, MarkAsReadReceiver::class.java)
                .putExtra("notification_mark_as_read_id", id)
                .putExtra("notification_mark_as_read_url", push.unreadUrl)
            val pending = PendingIntent.getBroadcast(context, id, read, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            builder.addAction(R.drawable.ic_mark_read, context.getString(R.string.inbox_action_mark_read), pending)
        }
        return builder
    }
}
