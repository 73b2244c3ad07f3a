/*
 * Handles actions from file upload notifications. The intent carries an action name and an upload
 * id, and the receiver either retries or clears that upload. Both paths first cancel the
 * notification whose id equals the upload id, then look up the matching UploadableFile among those
 * stored in AppState. A retry passes that file to FileUploader; a clear passes it to
 * ProjectSelectionHandler.clear. A missing or unrecognised action is logged and nothing else
 * happens.
 */
package com.evberio.bc3.notifications;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.evberio.bc3.analytics.AppLogger;
import com.evberio.bc3.helpers.FileUploader;
import com.evberio.bc3.models.UploadableFile;
import com.evberio.bc3.state.AppState;
import com.evberio.bc3.uploads.UploadRequest;
import com.evberio.bc3.util.ProjectSelection;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFileUploadReceiver extends BroadcastReceiver {
    /**
     * Uses the upload id as the notification id; if no NotificationManager is available,
     * cancelling is skipped.
     */
    private final void cancelNotification(Context context, int uploadId) {
        NotificationManager manager = ContextCompat.getSystemService(context, NotificationManager.class);
        if (manager != null) {
            manager.cancel(uploadId);
        }
    }

    private final void clearUpload(Context context, int uploadId) {
        cancelNotification(context, uploadId);
        UploadableFile uploadableFile = getUploadableFile(context, uploadId);
        if (uploadableFile != null) {
            ProjectSelection.ProjectSelectionHandler.clear(uploadableFile, context);
        }
    }

    /**
     * Returns the first stored file whose getId equals uploadId, or null when none match. The
     * whole list is filtered before the first match is taken, so with ids [3, 5, 5] and uploadId 5
     * the first file with id 5 is returned.
     */
    private final UploadableFile getUploadableFile(Context context, int uploadId) {
        Iterable files = AppState.ShareHelper.getUploadableFiles(context);
        ArrayList result = new ArrayList();
        Iterator localIterator = files.iterator();
        while (localIterator.hasNext()) {
            Object element;
            if (((UploadableFile) (element = localIterator.next())).getId() == uploadId) {
                result.add(element);
            }
        }
        return (UploadableFile) (result.isEmpty() ? null : result.get(0));
    }

    /**
     * The notification is cancelled even when no stored file matches, and in that case no upload
     * is started.
     */
    private final void retryUpload(Context context, int uploadId) {
        cancelNotification(context, uploadId);
        UploadableFile uploadableFile = getUploadableFile(context, uploadId);
        if (uploadableFile != null) {
            FileUploader.upload(context, new UploadRequest(uploadableFile, null, null, null, 14, null));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        AppLogger.AppLog.log("NotificationFileUploadReceiver: " + (extras != null ? ProjectSelection.BundleFormatter.format(extras) : null));
        String action = intent.getStringExtra("intentFileUploadAction");
        // Defaults to 0 when the extra is absent, so an intent without an id targets upload 0.
        int uploadId = intent.getIntExtra("intentFileUploadId", 0);
        if (action != null) {
            // The action is matched first by hashCode and then confirmed with equals. Only the
            // clear and retry strings do anything; any other value returns without work.
            int hashCode = action.hashCode();
            if (hashCode != 1638268015) {
                if (hashCode == 1651927242 && action.equals("fileUploadNotificationActionRetry")) {
                    retryUpload(context, uploadId);
                    return;
                }
                return;
            }
            if (action.equals("fileUploadNotificationActionClear")) {
                clearUpload(context, uploadId);
            }
        }
    }
}
