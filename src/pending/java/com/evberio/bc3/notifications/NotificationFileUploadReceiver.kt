/*
 * Handles the cancel and retry actions that upload notifications send. Each intent carries an
 * action key and an inflight id. The id names the notification to dismiss and also selects the
 * matching cached upload. Cancel removes that upload through RecentItems, while retry queues a new
 * FileUploadJob for it.
 */
package com.evberio.bc3.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evberio.bc3.analytics.Logs
import com.evberio.bc3.cache.CacheStore
import com.evberio.bc3.files.extensions.RecentItems
import com.evberio.bc3.files.extensions.extrasToString
import com.evberio.bc3.helpers.JobManagerProvider
import com.evberio.bc3.models.InflightFileUpload
import com.evberio.bc3.upload.FileUploadJob
import com.evberio.bc3.upload.FileUploadKeys

class NotificationFileUploadReceiver(): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Logs.instance.log("NotificationFileUploadReceiver: ${intent.extras.extrasToString()}")
        val action = intent.getStringExtra(FileUploadKeys.inflightActionKey)
        // A missing id reads as 0, which then matches only a notification or upload whose id is 0.
        val inflightId = intent.getIntExtra(FileUploadKeys.inflightIdKey, 0)
        // Any other action, including null, is ignored.
        if (action == FileUploadKeys.inflightActionCancelKey) {
            cancelUpload(context, inflightId)
        } else if (action == FileUploadKeys.inflightActionRetryKey) {
            retryUpload(context, inflightId)
        }
    }

    private fun cancelUpload(context: Context, inflightId: Int) {
        // The notification is dismissed first, so it disappears even when no cached upload matches
        // the id.
        cancelNotification(context, inflightId)
        val upload = getInflightUpload(context, inflightId)
        if (upload != null) {
            RecentItems.dequeueUpload(upload, context)
        }
    }

    private fun retryUpload(context: Context, inflightId: Int) {
        cancelNotification(context, inflightId)
        val upload = getInflightUpload(context, inflightId)
        if (upload != null) {
            val jobManager = JobManagerProvider.getJobManager(context)
            jobManager.b(FileUploadJob(upload))
        }
    }

    private fun cancelNotification(context: Context, inflightId: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(inflightId)
    }

    private fun getInflightUpload(context: Context, inflightId: Int): InflightFileUpload? {
        // If several cached uploads share the id, only the first one is used.
        val uploads = CacheStore.instance.getInflightUploads(context)
                                .filter { it.id == inflightId }
        return if (uploads.count() > 0) {
            uploads[0]
        } else {
            null
        }
    }
}
