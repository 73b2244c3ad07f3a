/*
 * Handles a broadcast carrying notificationAccountId and notificationRecordingId extras. It clears
 * cached notification data for that account or recording, then logs the formatted intent extras on
 * both the success and the failure path.
 */
package com.evberio.bc3.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evberio.bc3.analytics.AppLogger;
import com.evberio.bc3.helpers.NotificationHelper;
import com.evberio.bc3.state.AppState;
import com.evberio.bc3.util.IntentExtras;
import com.evberio.bc3.util.ProjectSelection;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String accountId = IntentExtras.getString(intent, "notificationAccountId");
        String recordingId = IntentExtras.getString(intent, "notificationRecordingId");
        if (accountId != null && recordingId != null) {
            boolean hasAccountCache = NotificationHelper.hasAccountCache(context, accountId);
            // When NotificationHelper reports a cache for the account, the whole account cache is
            // cleared through AppState.ShareHelper; otherwise only that recording's entry is
            // cleared. The else-if repeats the negation, so exactly one branch runs.
            if (hasAccountCache) {
                AppState.ShareHelper.clearCache(context, accountId);
            } else if (!hasAccountCache) {
                NotificationHelper.clearRecordingCache(context, accountId, recordingId);
            }

            Bundle extras = intent.getExtras();
            AppLogger.AppLog.log("Notification -- cleared cache via NotificationDeleteReceiver: " + (extras != null ? ProjectSelection.BundleFormatter.format(extras) : null));
        } else {
            // If either id is missing, no clearing happens. Only the extras are logged, or null
            // when the intent has no extras.
            Bundle extras = intent.getExtras();
            AppLogger.AppLog.log("Notification -- could not clear cache, missing extras: " + (extras != null ? ProjectSelection.BundleFormatter.format(extras) : null));
        }
    }
}
