package com.evberio.shared.library.origin.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn
import unnamed.AccountSessionManager
import unnamed.LoginManager
import unnamed.ProgramTestRunner
import unnamed.account
import unnamed.awaitMain
import unnamed.signIn

/** Jobs 39–41: a push for a signed-in account is shown; its reply and mark-as-read actions reach the account. */
@RunWith(ProgramTestRunner::class)
class NotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WebServiceStandIn()
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @After
    fun stop() = server.close()

    /** What the messaging service hands the app for a push with [data]. */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))

    private fun Notification.press(action: Int, intent: Intent = Intent()) {
        actions[action].actionIntent.send(app, 0, intent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushIsShownAndItsMarkAsReadOrReplyReachesTheAccount() {
        signIn(server)
        val chat = "${server.url}/7/buckets/1/chats/2"
        val ping = arrayOf("account_id" to "7", "url" to chat, "title" to "Bo", "message" to "Lunch?",
            "reply_url" to "$chat/lines.json", "unread_url" to chat)
        push(*ping)
        val notification = shown.single()
        assertEquals(listOf("Bo", "Lunch?", chat), with(notification) { listOf(extras.getString(Notification.EXTRA_TITLE),
            extras.getString(Notification.EXTRA_TEXT), shadowOf(contentIntent).savedIntent.dataString) })
        notification.press(1)
        awaitMain { shown.isEmpty() }
        assertTrue(server.requestsTo("/7/my/unreads.json").single().body.contains(chat))

        fun reply(text: String) = shown.single().press(0, Intent().also {
            RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("notification_direct_reply_text_key").build()), it,
                bundleOf("notification_direct_reply_text_key" to text)) })
        push(*ping)
        // An empty reply sends nothing and leaves the notification.
        reply("")
        reply("On my way")
        awaitMain { shown.isEmpty() }
        assertEquals("""{"content":"On my way"}""", server.requestsTo("/7/buckets/1/chats/2/lines.json").single().body)

        // The pings of one group show as one notification, the latest, under the group's name.
        for (message in listOf("Hi", "Lunch?"))
            push("account_id" to "7", "url" to "${server.url}/7/circles/55", "title" to "Bo", "group_title" to "Ann, Cy", "message" to message)
        assertEquals(listOf("Ann, Cy", "Lunch?"), shown.single().extras.let { listOf(it.getString(Notification.EXTRA_TITLE), it.getString(Notification.EXTRA_TEXT)) })
    }

    /**
     * A badge of 0 clears the account's notifications, not another's, and log out clears them all; another badge
     * clears nothing; a push for an account that isn't stored, or without its url, is dropped.
     */
    @Test
    fun aZeroBadgeOrLogOutClearsNotificationsAndOtherAccountsPushesAreDropped() {
        val koin = signIn(server)
        koin.get<AccountSessionManager>().setAccounts(listOf(account(7), account(8)))
        push("account_id" to "9", "url" to "${server.url}/9/x", "title" to "T", "message" to "M")
        assertTrue(shown.isEmpty())
        for (id in listOf("7", "8")) push("account_id" to id, "url" to "${server.url}/$id/x", "title" to "T", "message" to "M")
        push("account_id" to "7", "badge" to "3")
        push("account_id" to "7", "title" to "T", "message" to "M")
        assertEquals(2, shown.size)
        push("account_id" to "7", "badge" to "0")
        awaitMain { shown.size == 1 }
        assertEquals(8L, shown.single().extras.getLong("notification_account_id"))
        koin.get<LoginManager>().logout()
        assertTrue(shown.isEmpty())
    }
}
