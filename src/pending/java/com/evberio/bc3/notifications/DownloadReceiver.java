/*
 * Reacts to the system download-complete broadcast. It builds a TextRecord from a localized
 * message and the download id, passes it to c_2.a().d, and logs the event.
 */
package com.evberio.bc3.notifications;

import a.a.a.c_2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.analytics.Logs;
import com.evberio.bc3.model.TextRecord;

/**
 * Broadcast receiver to inform user when a download has been completed.
 *
 */
public final class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
            // Defaults to -1 when the extra is absent, which the next check turns into a null
            // timestamp.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String string = context.getString(R.string.download_complete);
            // Only positive ids are kept, so 0 or -1 become null.
            Long timestamp = downloadId > 0 ? Long.valueOf(downloadId) : (Long)null;
            TextRecord textRecord = new TextRecord(string, true, timestamp);
            c_2.a().d(textRecord);
            Logs.INSTANCE.log("File download complete");
        }
    }
}
