/*
 * Handles a snooze broadcast for one account. If the account id from the intent belongs to a known
 * account, it snoozes local notifications, enqueues an API snooze of 10800 seconds and records an
 * analytics event.
 */
package com.evberio.bc3.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.analytics.Analytics;
import com.evberio.bc3.api.ApiClient;
import com.evberio.bc3.helpers.NotificationHelper;
import com.evberio.bc3.state.AccountRegistry;
import com.evberio.bc3.util.ApiRequests;
import com.evberio.bc3.util.IntentExtras;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSnoozeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String accountId = IntentExtras.getString(intent, "notificationAccountId");
        if (accountId != null) {
            // A missing or unknown account id returns silently, with no local change, request or
            // tracking.
            if (AccountRegistry.Companion.getAccount(accountId) == null) {
                return;
            }

            // The local snooze is applied before the request is enqueued, so it does not depend on
            // the request's outcome. The request's settings go to SnoozeSettingsHandler, which
            // only checks them for null.
            NotificationHelper.snoozeNotifications(context, accountId);
            // Snooze for three hours, given in seconds
            ApiRequests.enqueueWithHandler(ApiClient.create(null, false, 3, null).snooze(10800), null, false, null,
                    SnoozeSettingsHandler.instance, 7, null);
            Analytics.track("notifications_action_snooze");
        }
    }
}
