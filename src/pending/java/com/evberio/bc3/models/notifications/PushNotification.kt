/*
 * Holds a push notification's fields, filled by Gson from the JSON keys, and derives display
 * values from them on each read. Account name, channel, priority and text are computed from the
 * current fields, so changing a var changes them too. Group title and body take precedence over
 * the single-message title and body. The channel depends on the url, on whether the body mentions
 * the user, and on the OS version.
 */
package com.evberio.bc3.models.notifications

import java.lang.System
import android.annotation.SuppressLint
import com.evberio.bc3.analytics.AppLogger
import com.evberio.bc3.helpers.DeviceHelper
import com.evberio.bc3.models.Url
import com.evberio.bc3.state.AccountRegistry
import com.evberio.bc3.util.HtmlUtils
import com.evberio.bc3.util.UrlUtils
import com.google.gson.annotations.SerializedName

@SuppressLint("NewApi")
data class PushNotification(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("image")
    var imageUrl: Url? = null,
    @SerializedName("url")
    var url: Url? = null,
    @SerializedName("collapse_key")
    var collapseKey: String? = null,
    @SerializedName("account_id")
    var accountId: String? = null,
    @SerializedName("person")
    var person: String? = null,
    @SerializedName("group_title")
    var groupTitle: String? = null,
    @SerializedName("group_body")
    var groupBody: String? = null,
    @SerializedName("unread_url")
    var unreadUrl: Url? = null,
    @SerializedName("reply_url")
    var replyUrl: Url? = null,
    @SerializedName("timestamp")
    var timestamp: Long = System.currentTimeMillis(),
    @SerializedName("recording_id")
    var recordingId: String? = null
) {
    // Kept out of the constructor, so not part of equals, hashCode or copy
    var shortRecordingId: Int = 0
        get() = HtmlUtils.toShortRecordingId(recordingId)

    /**
     * Case-sensitive substring check on groupBody only; a null groupBody counts as no mention.
     */
    private val isMention get() = groupBody?.contains("mentioned") ?: false

    /**
     * An unknown or null accountId falls back to the registry's default account name, then to an
     * empty string if that is null too.
     */
    val accountName
        get() = AccountRegistry.let { registry ->
            registry.findAccount(accountId)?.name ?: registry.defaultAccountName()
        } ?: ""

    val channelId: String
        get() {
            // Notification channels exist only from Android Oreo on, so older devices and
            // notifications without a url share the misc channel.
            val url = url ?: return "channel_misc"
            if (DeviceHelper.isPreOreo()) return "channel_misc"
            val channels = AppNotificationChannels()

            // The first matching branch wins, so a mention goes to mentions whatever its url is. A
            // comment url that also matches checkin D skips the comments branch and lands in
            // checkins.
            val id = when {
                isMention -> channels.mentions.id
                UrlUtils.isComment(url) && !UrlUtils.isCheckinD(url) -> channels.comments.id
                UrlUtils.isCampfire(url) -> channels.campfires.id
                UrlUtils.isVault(url) -> channels.vault.id
                UrlUtils.isEvent(url) -> channels.events.id
                UrlUtils.isMessage(url) -> channels.messages.id
                UrlUtils.isMessageBoard(url) -> channels.messages.id
                UrlUtils.isPing(url) -> channels.pings.id
                UrlUtils.isCheckinA(url) -> channels.checkins.id
                UrlUtils.isCheckinB(url) -> channels.checkins.id
                UrlUtils.isCheckinC(url) -> channels.checkins.id
                UrlUtils.isCheckinD(url) -> channels.checkins.id
                UrlUtils.isEventRelated(url) -> channels.events.id
                UrlUtils.isTodo(url) -> channels.todos.id
                UrlUtils.isTodoRelated(url) -> channels.todos.id
                UrlUtils.isTodoOther(url) -> channels.todos.id
                UrlUtils.isVaultFile(url) -> channels.vault.id
                UrlUtils.isVaultOther(url) -> channels.vault.id
                else -> channels.misc.id
            }
            AppLogger.log("Notifications-Channel: channel is $id for $url")
            return id
        }

    /**
     * Pings and mentions get 1, everything else 0.
     */
    val priority: Int get() {
        val url = url
        return if ((url != null && UrlUtils.isPing(url)) || isMention) 1 else 0
    }

    /**
     * For example, a null groupTitle with title "Hi" gives "Hi", and both null give "".
     */
    val titleText get() = groupTitle ?: title ?: ""

    val bodyText get() = groupBody ?: body ?: ""
}
