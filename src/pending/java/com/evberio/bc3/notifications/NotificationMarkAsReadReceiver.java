/*
 * Handles a mark-as-read broadcast for one recording of one account. It finds the stored push
 * notifications for that recording and enqueues a request to each one's unread url. It then marks
 * the recording read locally and records an analytics event. The local mark and the tracking run
 * right after the requests are enqueued, without checking their results.
 */
package com.evberio.bc3.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.analytics.Analytics;
import com.evberio.bc3.api.ApiClient;
import com.evberio.bc3.helpers.NotificationHelper;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.notifications.PushNotification;
import com.evberio.bc3.util.ApiRequests;
import com.evberio.bc3.util.IntentExtras;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMarkAsReadReceiver extends BroadcastReceiver {
    /**
     * Builds a client request for the url's string and enqueues it with the shared
     * MarkAsReadAction as its callback.
     */
    private final void markAsRead(Url url) {
        ApiRequests.enqueue(ApiClient.create(null, false, 3, null).request(url.toString()), null, false, null,
                MarkAsReadAction.instance, 7, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String accountId = IntentExtras.getString(intent, "notificationAccountId");
        String recordingId = IntentExtras.getString(intent, "notificationRecordingId");
        // If either id is missing, nothing is sent, marked, logged or tracked.
        if (accountId != null && recordingId != null) {
            Iterable notifications = NotificationHelper.getNotifications(context, accountId, recordingId);
            // The first pass keeps only notifications that have an unread url, so the second pass
            // can assert that url non-null. For example, three notifications with one lacking an
            // unread url produce two requests.
            ArrayList unreadNotifications = new ArrayList();
            Iterator iterator = notifications.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!(((PushNotification) element).getUnreadUrl() == null)) {
                    unreadNotifications.add(element);
                }
            }
            Iterator unreadIterator = unreadNotifications.iterator();
            while (unreadIterator.hasNext()) {
                PushNotification notification = (PushNotification) unreadIterator.next();
                Url unreadUrl = notification.getUnreadUrl();
                Intrinsics.checkNotNull(unreadUrl);
                markAsRead(unreadUrl);
            }
            // Runs even when no notification had an unread url, so the recording is marked read
            // with zero requests sent.
            NotificationHelper.markRecordingRead(context, accountId, recordingId);
            Analytics.track("notifications_action_mark_as_read");
        }
    }
}
