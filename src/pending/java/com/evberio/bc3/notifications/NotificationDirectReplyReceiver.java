/*
 * Handles a reply action fired from a notification. It reads the typed text from the RemoteInput
 * results, and the account id, cache id and reply URL from intent extras. With no text it only
 * cancels that account's notification. With text it posts the reply asynchronously through an Api
 * built for the reply URL. On success it starts a delete call for each cached notification in the
 * group that has an unread URL, then cancels the notification. Failures are only logged.
 */
package com.evberio.bc3.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;

import com.evberio.bc3.analytics.Logs;
import com.evberio.bc3.apis.Api;
import com.evberio.bc3.apis.ApiFactory;
import com.evberio.bc3.cache.CacheStore;
import com.evberio.bc3.exception.RetrofitException;
import com.evberio.bc3.files.extensions.StringExtKt;
import com.evberio.bc3.helpers.NotificationHelper;
import com.evberio.bc3.models.PostContent;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.notifications.PushNotification;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Broadcast receiver to post a reply typed into a notification
 *
 */
public final class NotificationDirectReplyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Logs all extras of the incoming intent before any parsing.
        Logs.INSTANCE.log("DirectReplyReceiver: " + StringExtKt.extrasToString(intent.getExtras()));

        Bundle results = RemoteInput.getResultsFromIntent(intent);
        CharSequence reply = null;
        String parsedReply = null;
        // The assignment inside the condition keeps the raw text; parsedReply stays null when
        // there are no RemoteInput results or nothing under that key.
        if (results != null && (reply = results.getCharSequence("notificationReplyText")) != null)
            parsedReply = reply.toString();
        final String accountId = intent.getStringExtra("notificationAccountId");
        // Defaults to 0 when the extra is missing; with the account id it selects the cached
        // notification group.
        final int cacheId = intent.getIntExtra("notificationCacheId", 0);
        final Url replyUrl = Url.Companion.parse(context,
            intent.getStringExtra("notificationReplyUrl"));

        // A null reply means no text arrived, so the notification is removed without any network
        // call.
        if (parsedReply == null) {
            NotificationHelper.cancelAccountNotification(context, accountId, cacheId);
        } else {
            postReply(context, parsedReply, replyUrl, accountId, cacheId);
        }
    }

    private void postReply(final Context context, String parsedReply, Url replyUrl, final String accountId, final int cacheId) {
        Api api = ApiFactory.apiForUrl$default(context, replyUrl, false, 4, null);
        // The call returns at once; the callback runs later, after onReceive has returned.
        api.createReply(new PostContent(parsedReply), new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // This only starts the mark-as-read calls; cancelling follows without waiting for
                // them.
                NotificationDirectReplyReceiver.this.markNotificationGroupAsRead(context, accountId, cacheId);
                NotificationHelper.cancelAccountNotification(context, accountId, cacheId);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the notification is neither cancelled nor marked read, so it stays in
                // place.
                final RetrofitException exception = new RetrofitException(error, "Failed to post quick reply from notification");
                Logs.INSTANCE.logError(exception);
            }
        });
    }

    /**
     * When a message has been replied to via notification, also mark as 'read'
     *
     * @param context app context
     * @param accountId to fetch notifications for the cache store
     * @param cacheId to fetch notifications for the cache store
     */
    private void markNotificationGroupAsRead(Context context, String accountId, int cacheId) {
        // Notifications without an unread URL are skipped.
        List<PushNotification> notifications = CacheStore.INSTANCE.getNotifications(context, accountId, cacheId);
        for (PushNotification notification : notifications) {
            Url unreadUrl = notification.unreadUrl;
            if (unreadUrl != null) {
                markAsRead(context, unreadUrl);
            }
        }
    }

    private void markAsRead(final Context context, final Url url) {
        Api api = ApiFactory.apiForUrl$default(context, url, false, 4, null);
        // The delete call against the unread URL is how the item gets marked read; each outcome is
        // only logged and nothing is retried.
        api.delete(new Callback<Response>() {
            @Override
            public void success(Response response1, Response response) {
                Logs.INSTANCE.log("Notification -- marked as read via DirectReplyReceiver: " + url);
            }

            @Override
            public void failure(RetrofitError error) {
                Logs.INSTANCE.log("Notification -- could not mark as read: " + url);
                final RetrofitException exception = new RetrofitException(error, "Failed to mark as read from notification");
                Logs.INSTANCE.logError(exception);
            }
        });
    }
}
