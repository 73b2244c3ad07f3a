package com.evberio.shared.library.origin.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AccountStore
import unnamed.AppLog
import unnamed.AppUtils
import unnamed.BadgeState
import unnamed.LogLevel
import unnamed.NotificationDisplayer
import unnamed.PushParser
import unnamed.PushSubscriptionActions
import unnamed.SessionProvider

class NotificationService : FirebaseMessagingService(), KoinComponent {
    private val accountStore by inject<AccountStore>()
    private val sessionProvider by inject<SessionProvider>()
    private val badgeState by inject<BadgeState>()
    private val pushParser by inject<PushParser>()
    private val notificationDisplayer by inject<NotificationDisplayer>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle badge count update.
        val count = try {
            // A missing badge value and a non-numeric one both become -1, which routes the message
            // to the display branch below.
            remoteMessage.data["badge"]?.toInt() ?: -1
        } catch (e: NumberFormatException) {
            -1
        }

        // Any count of zero or more is a badge-only update, and no notification is displayed for
        // it.
        if (count >= 0) {
            val params = remoteMessage.data
            val logger = AppLog.writer
            if (logger.isEnabled()) {
                logger.log(LogLevel.D, AppUtils.tagOf(this), "Notification count: $count", null)
            }
            // A missing or unparsable account id skips both the acknowledgement and the badge
            // update.
            val accountId = params["account_id"]?.toLongOrNull()

            accountId?.let {
                if (count == 0) {
                    sessionProvider.resolveById(it).get<PushSubscriptionActions>().acknowledge()
                }

                // Update the badge state only for the current account.
                accountStore.currentAccount?.takeIf { a -> a.accountId == accountId }
                    ?.let { badgeState.scope.update { count } }
            }
        } else {
            // Handle and display notification.
            val push = try {
                pushParser.fromMap(remoteMessage.data)
            } catch (e: IllegalArgumentException) {
                val logger = AppLog.writer
                if (logger.isEnabled()) {
                    val tag = AppUtils.tagOf(this)
                    val entry = AppUtils.logEntry("Error parsing the notification: ${remoteMessage.data}", e)
                    logger.log(LogLevel.E, tag, entry.message, entry.throwable)
                }
                // Parse failures are logged and give null, so nothing is shown. Other exception
                // types are not caught here.
                null
            }
            // Pushes for accounts not found in the store are dropped without logging.
            if (push != null && accountStore.findAccount(push.accountId) != null) {
                val logger = AppLog.writer
                if (logger.isEnabled()) {
                    logger.log(LogLevel.D, AppUtils.tagOf(this), "Showing notification: $push", null)
                }
                notificationDisplayer.display(push)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Every stored account registers the new token, each in a coroutine launched on that
        // account's own actions.
        accountStore.accounts.forEach { account ->
            val actions = sessionProvider.resolveById(account.accountId).get<PushSubscriptionActions>()
            actions.launch {
                actions.registerPushDevice(token)
            }
        }
    }
}
