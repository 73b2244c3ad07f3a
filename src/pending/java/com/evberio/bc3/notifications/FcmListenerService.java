/*
 * Receives Firebase Cloud Messaging data messages and new push tokens. onMessageReceived reads an
 * optional numeric badge from the payload. A badge of zero or more updates the badge for the
 * matching account; otherwise the payload is shown as a notification if its url passes the host
 * check. onNewToken calls PushTokenHelper.register with every known account's app href. For each
 * account that has an id, it then refreshes the push registration at least two seconds later on
 * the main thread.
 */
package com.evberio.bc3.notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evberio.bc3.analytics.AppLogger;
import com.evberio.bc3.events.BadgeUpdateEvent;
import com.evberio.bc3.helpers.AuthDefaults;
import com.evberio.bc3.helpers.EventBus;
import com.evberio.bc3.helpers.NotificationHelper;
import com.evberio.bc3.helpers.PushTokenHelper;
import com.evberio.bc3.models.Account;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.state.AccountRegistry;
import com.evberio.bc3.state.AppState;
import com.evberio.bc3.util.PushDataHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FcmListenerService extends FirebaseMessagingService {

    /**
     * Returns -1 when the badge key is missing or is not a base-10 int, and callers treat any
     * negative value as no badge. For example, "7" gives 7, "abc" gives -1, and "-3" gives -3,
     * which also counts as no badge.
     */
    private final int getBadge(final Map<String, String> map) {
        String str = map.get("badge");
        int i = -1;
        if (str != null) {
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException ignored) {
            }
        }
        return i;
    }

    private final void showNotification(final Map<String, String> map) {
        Url url = PushDataHelper.getUrl(map, "url");
        if (url != null) {
            String urlString = url.toString();
            // Shows the notification only when the url string passes AuthDefaults.isAllowedHost or
            // exactly equals the fixed literal; any other url, or a missing one, is dropped
            // without logging.
            if (urlString != null && (AuthDefaults.isAllowedHost(urlString) || Intrinsics.areEqual("https://app.example", urlString))) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                NotificationHelper.show(applicationContext, map, null, 4, null);
            }
        }
    }

    private final void updateBadge(final Map<String, String> map, final int badge) {
        // A payload without account_id is ignored entirely, even with a badge of zero.
        String str = map.get("account_id");
        String accountId;
        if (str != null) {
            // A zero badge clears that account's shown notifications whether or not it is the
            // current account.
            if (badge == 0) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                NotificationHelper.clearAccountNotifications(applicationContext, str);
            }
            accountId = AccountRegistry.Companion.getCurrentAccountId();
            // Only the current account's badge is stored and posted as a BadgeUpdateEvent; for any
            // other account, only a log line is written.
            if (Intrinsics.areEqual(accountId, str)) {
                AppState.ShareHelper.setBadgeCount(this, badge);
                EventBus.post(new BadgeUpdateEvent(badge, false));
                AppLogger.AppLog.log("Notification -- accountId from push matches, updating badge: " + badge);
            } else {
                AppLogger.AppLog.log("Notification -- accountId from push does not match, ignore badge update");
            }
        }
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "message");
        Map<String, String> payload = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(payload, "message.data");
        int badge = getBadge(payload);
        // The two paths exclude each other: a payload with a valid badge is never shown as a
        // notification, even if it also has a url.
        if (badge >= 0) {
            updateBadge(remoteMessage.getData(), badge);
        } else {
            showNotification(remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        Context ctx;
        Intrinsics.checkNotNullParameter(token, "token");
        // Each account gets its own Runnable on the main looper. The 2000 ms delay means refresh
        // runs at least two seconds after register was called, but it does not wait for register
        // to finish.
        for (Account account : AccountRegistry.Companion.getAccounts()) {
            ctx = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "applicationContext");
            PushTokenHelper.register(ctx, account.getAppHref());
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // An account without an id is still registered above but never refreshed.
                    String accountId = account.getAccountId();
                    if (accountId != null) {
                        Context ctx = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "applicationContext");
                        PushTokenHelper.refresh(ctx, accountId);
                    }
                }
            }, 2000L);
        }

    }
}
