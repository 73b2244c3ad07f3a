/*
 * Handles the broadcast from a notification's inline reply action by reading the typed text from
 * RemoteInput. With no text it dismisses the notification; with text it posts the text to the
 * reply URL carried in the intent. When that request completes through ApiRequests.enqueue, the
 * stored notification for the same account and recording is rewritten in the background to show
 * the reply, then shown again. Intents without an account id are ignored entirely, analytics event
 * included.
 */
package com.evberio.bc3.notifications

import java.lang.System
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.evberio.bc3.R
import com.evberio.bc3.accounts.AccountRegistry
import com.evberio.bc3.api.ApiClient
import com.evberio.bc3.extensions.ApiRequests
import com.evberio.bc3.extensions.IntentExtras
import com.evberio.bc3.extensions.UrlUtils
import com.evberio.bc3.extensions.bundle.BundleFormatter
import com.evberio.bc3.helpers.NotificationHelper
import com.evberio.bc3.logging.Analytics
import com.evberio.bc3.logging.AppLogger
import com.evberio.bc3.models.PostContent
import com.evberio.bc3.models.Url
import com.evberio.bc3.models.parseUrl
import org.jetbrains.anko.doAsync

class NotificationDirectReplyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.log("DirectReplyReceiver: ${intent.extras?.BundleFormatter()}")

        // The key must match the one the notification's RemoteInput was built with; a missing
        // results bundle or key yields null.
        val replyInput = RemoteInput.getResultsFromIntent(intent)
                ?.getCharSequence("notificationReplyText")?.toString()

        IntentExtras.stringExtra(intent, "notificationAccountId")?.let { accountId ->
            val recordingId = IntentExtras.stringExtra(intent, "notificationRecordingId")
            val replyUrl = IntentExtras.stringExtra(intent, "notificationReplyUrl")
            // A missing reply URL is parsed from an empty string rather than skipping the post.
            val url = parseUrl(replyUrl ?: "")

            if (replyInput == null) {
                // Dismiss the notification if direct reply doesn't have input
                NotificationHelper.cancelNotification(context, accountId, recordingId)
            } else {
                postReply(context, replyInput, url, accountId, recordingId)
            }

            // Tracked for both the dismiss branch and the post branch.
            Analytics.track("notifications_action_direct_reply")
        }
    }

    private fun postReply(context: Context, replyText: String, url: Url, accountId: String, recordingId: String?) {
        val request = ApiClient.service().post(url.toString(), PostContent(replyText))
        // updateNotification is passed as the completion lambda, so it runs only when
        // ApiRequests.enqueue invokes it.
        ApiRequests.enqueue(request) { updateNotification(context, accountId, recordingId, replyText) }
    }

    private fun updateNotification(context: Context, accountId: String, recordingId: String?, replyText: String) =
            doAsync {
                // Without a recording id there is no stored notification to look up, so the update
                // ends here.
                val id = recordingId ?: return@doAsync

                // Sorting ascending by timestamp and taking the first picks the oldest matching
                // notification.
                val notification = NotificationHelper.getNotifications(context, accountId, id)
                        .sortedBy { it.timestamp }
                        .firstOrNull()

                notification?.let {
                    // Both branches fill in the reply text, the current person's avatar and a
                    // fresh timestamp. They differ only in that a non-comment or null URL gets a
                    // colon after the sender label.
                    val updatedNotification = if (it.url?.let { url -> UrlUtils.isCommentUrl(url) } == true) {
                        it.copy(
                                context = replyText,
                                imageUrl = AccountRegistry.Account2.currentPerson()?.avatarUrl,
                                senderName = context.getString(R.string.notifications_sender_label),
                                repliesSummary = replyText,
                                timestamp = System.currentTimeMillis()
                        )
                    } else {
                        it.copy(
                                context = replyText,
                                imageUrl = AccountRegistry.Account2.currentPerson()?.avatarUrl,
                                senderName = "${context.getString(R.string.notifications_sender_label)}:",
                                repliesSummary = replyText,
                                timestamp = System.currentTimeMillis()
                        )
                    }

                    // Re-posting with the same account and recording replaces the displayed
                    // notification with the updated copy.
                    NotificationHelper.showNotification(context, notification = updatedNotification)
                }
            }
}
