package com.evberio.bc3.notifications;

import a.a.a.c_2;

import android.app.IntentService;
import android.content.Intent;

import com.evberio.bc3.analytics.BeanstalkTracker;
import com.evberio.bc3.analytics.Logs;
import com.evberio.bc3.cache.CacheStore;
import com.evberio.bc3.cache.SessionStore;
import com.evberio.bc3.helpers.AccountLogin;
import com.evberio.bc3.helpers.NotificationHelper;
import com.evberio.bc3.helpers.StringHelper;
import com.evberio.bc3.model.BadgeCountEvent;
import com.evberio.bc3.model.PushReceivedEvent;
import com.evberio.bc3.models.Url;

public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The wake lock must stay held while the push is handled, so it is released only after
        // handleIntent returns.
        handleIntent(intent);

        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Determines what to do with the received Push intent
     *
     * - If it's a badge update, update globally
     * - Otherwise, check for a valid account and display notification
     *
     * @param intent Push intent
     */
    private void handleIntent(Intent intent) {
        // A badge of zero or more marks a badge-only push. A missing or unparsable badge yields
        // -1, and the push is shown as a notification instead.
        int badge = getBadge(intent);
        if (badge >= 0) {
            updateBadge(intent, badge);
        } else {
            sendNotification(intent);
        }
    }

    /**
     * Update badge for the given account, if it matches
     *
     * @param intent Push intent
     * @param badge Badge count from push
     */
    private void updateBadge(Intent intent, int badge) {
        String accountId = intent.getStringExtra("account_id");
        String activeAccountId = SessionStore.INSTANCE.getAccountId(getApplicationContext());
        // A badge count for any account other than the active one is dropped, so the stored count
        // always belongs to the signed-in account.
        if (StringHelper.equalsSafe(activeAccountId, accountId)) {
            Logs.INSTANCE.log("Notification -- accountId from push matches, updating badge: " + badge);
            CacheStore.INSTANCE.setUnreadBadgeCount(this, badge);
            c_2.a().d(new BadgeCountEvent(badge, false));
        } else {
            Logs.INSTANCE.log("Notification -- accountId from push does not match, ignore badge update");
        }
    }

    /**
     * Display a notification for a new Push intent
     *
     * Checks that we have an account for the push URL.
     *
     * @param intent Push intent
     */
    private void sendNotification(Intent intent) {
        String accountId = intent.getStringExtra("account_id");
        String pushUrl = intent.getStringExtra("url");
        String section = intent.getStringExtra("section");

        // A push without a url is treated the same as one for an unknown account and is ignored.
        String url = pushUrl == null ? null : Url.Companion.parse(this, pushUrl).toString();
        // The push is shown only when the parsed url has a matching account or equals the fixed
        // app url. Anything else is tracked as a mismatch.
        if (url == null || !(AccountLogin.hasAccountFor(this, url) || "https://app.example".equals(url))) {
            BeanstalkTracker.trackUserEvent("notifications_mismatched_account");
            Logs.INSTANCE.log("Notification -- not an authorized account, ignore push");
        } else {
            NotificationHelper.handlePush(this, intent);
            c_2.a().d(new PushReceivedEvent(true, false));
        }
    }

    /**
     * Returns -1 when the "badge" extra is absent or not an integer. For example "7" gives 7 and
     * "abc" gives -1. A negative value such as "-3" also goes down the notification path.
     */
    private int getBadge(Intent intent) {
        try {
            String badgeString = intent.getStringExtra("badge");
            return badgeString != null ? Integer.parseInt(badgeString) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
