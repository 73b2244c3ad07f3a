/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. A message whose "badge" value
 * parses to a non-negative integer is a badge update. For that account, a zero count cancels its
 * notifications through its own PushRegistrar, and the shared badge count changes only when the
 * account is the current one. Any other message is parsed into a push and displayed only when its
 * account exists in the store. A new token is registered for each stored account through that
 * account's registrar.
 */
package com.evberio.shared.library.origin.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AccountSessionManager
import unnamed.BadgeState
import unnamed.KoinServiceLocator
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.NotificationDisplayer
import unnamed.NotificationParser
import unnamed.PushRegistrar
import unnamed.errorInfo
import unnamed.logTag

class NotificationService : FirebaseMessagingService(), KoinComponent {
    private val accountStore by inject<AccountSessionManager>()
    private val badgeState by inject<BadgeState>()
    private val notificationDisplayer by inject<NotificationDisplayer>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle badge count update.
        val count = try {
            // A missing key and a non-numeric value both become -1. For example "3" gives 3, "abc"
            // gives -1 through the catch, and no key gives -1, so each of these except "3" takes
            // the display branch, as does a negative number such as "-2".
            remoteMessage.data["badge"]?.toInt() ?: -1
        } catch (e: NumberFormatException) {
            -1
        }

        if (count >= 0) {
            val params = remoteMessage.data
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel2.D, logTag(this), "Notification count: $count", null)
            }
            // A missing or non-numeric account_id gives null, and the whole badge update is then
            // dropped: nothing is cancelled and the badge is unchanged.
            val accountId = params["account_id"]?.toLongOrNull()

            accountId?.let {
                if (count == 0) {
                    // The registrar is resolved by account id, so a zero count clears only that
                    // account's notifications and leaves other accounts' notifications alone.
                    KoinServiceLocator.resolveById(it).get<PushRegistrar>().cancelAccountNotifications()
                }

                // Update the badge state only for the current account.
                accountStore.getCurrentAccount()?.takeIf { a -> a.accountId == accountId }
                    ?.let { badgeState.count.update { count } }
            }
        } else {
            // Handle and display notification.
            val push = try {
                // Only IllegalArgumentException is caught: the raw data is logged and the message
                // is dropped as null.
                NotificationParser.fromMap(remoteMessage.data)
            } catch (e: IllegalArgumentException) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    val tag = logTag(this)
                    val entry = errorInfo("Error parsing the notification: ${remoteMessage.data}", e)
                    logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
                }
                null
            }
            // A parsed push whose accountId is not found in the store is ignored without logging.
            if (push != null && accountStore.findAccount(push.accountId) != null) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    logger.log(LogLevel2.D, logTag(this), "Showing notification: $push", null)
                }
                notificationDisplayer.display(push)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Every stored account registers the new token, each in a coroutine launched on that
        // account's own registrar.
        accountStore.getAccounts().forEach { account ->
            val registrar = KoinServiceLocator.resolveById(account.accountId).get<PushRegistrar>()
            registrar.launch {
                registrar.registerToken(token)
            }
        }
    }
}
