/*
 * Sends a notification's direct reply and then clears that notification. The reply goes through
 * the BasecampSdk resolved for the notification's account, as a JSON body with a single content
 * key. The notification is cancelled by its cachedHash only after the request returns without
 * throwing.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The work of a direct reply (DirectReplyReceiver): posts [replyText] as the content to the
 * notification's reply url from its account, then dismisses the notification. A failed post is
 * logged.
 */
class BackgroundActionCoroutine(
    private val notification: PushNotification,
    private val replyText: String,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a reply url nothing is sent and the notification stays shown.
        val replyUrl = notification.replyUrl ?: return
        // A failed post skips the cancel below, so the notification stays visible.
        try {
            KoinServiceLocator.resolveById(notification.accountId).get<BasecampSdk>()
                .request(HttpMethod.Post, replyUrl, emptyMap(), emptyMap(), RequestMutator.Default) {
                    it.contentType(ContentType.Application.Json)
                    it.setBody(buildJsonObject { put("content", replyText) })
                }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notification.cachedHash)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled,
            // instead of being logged as a failed reply.
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            // The error entry is built only when the logger will use it.
            if (logger.isLoggable()) {
                val entry = errorInfo("Failed to send the reply to ${notification.replyUrl}", e)
                logger.log(LogLevel2.E, logTag(this), entry.message, entry.throwable)
            }
        }
    }
}
