/*
 * Uploads a batch of staged files as attachments from background work and reports the outcome in
 * one notification. doWork reads an API URL plus matching arrays of file paths and MIME types from
 * the input data, fetches the docs-and-files resource, then creates and sends one attachment per
 * file to that resource's uploadsUrl. Start, success and error notices share one ID, so each
 * replaces the previous one. The upload and file-cleanup dependencies are resolved lazily on first
 * use.
 */
package com.evberio.shared.library.origin.feature.docsandfiles

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.evberio.shared.library.origin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent
import unnamed.AttachmentRepository
import unnamed.DocsAndFilesDependencyLookup
import unnamed.NotificationChannels
import unnamed.UploadFileManager

class DocsAndFilesWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Synchronized lazy delegates resolve each dependency once, on first access, even if several
     * threads reach it together.
     */
    @Suppress("UNCHECKED_CAST")
    private val uploadClient: AttachmentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DocsAndFilesDependencyLookup(this, 0) as () -> AttachmentRepository)
    @Suppress("UNCHECKED_CAST")
    private val fileCleaner: UploadFileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DocsAndFilesDependencyLookup(this, 1) as () -> UploadFileManager)

    override suspend fun doWork(): Result {
        val apiUrl = inputData.getString("key_input_docs_and_files_api_url")
            ?: throw IllegalArgumentException("No Docs and Files API URL set")
        val files = inputData.getStringArray("key_files")
            ?: throw IllegalArgumentException("No files set")
        val mimeTypes = inputData.getStringArray("key_mime_types")
            ?: throw IllegalArgumentException("No MIME types set")

        // zip stops at the shorter array, so this check keeps every file paired with a type; for
        // example, three files with two types throw here rather than uploading only two.
        if (files.size != mimeTypes.size) {
            throw IllegalStateException("Files and MIME types arrays have different length")
        }

        showNotification(R.string.docs_and_files_upload_started)

        return try {
            // apply makes the fetched resource the receiver, so uploadsUrl is its property; files
            // go up in array order, and the first exception skips the remaining files.
            uploadClient.fetchDocsAndFiles(apiUrl).apply {
                for ((staged, type) in files.zip(mimeTypes)) {
                    val file = File(staged)
                    val attachment = uploadClient.createAttachment(file.name, type, file, null)
                    uploadClient.fetchRecording(uploadsUrl, attachment)
                }
            }

            showNotification(R.string.docs_and_files_upload_success)
            Result.success()
        } catch (e: CancellationException) {
            // Cancellation is passed on without reporting an upload error, and the progress
            // notification is cleared (success and failure replace it with their outcome instead).
            cancelNotification()
            throw e
        } catch (e: Exception) {
            showNotification(R.string.docs_and_files_upload_error)
            Result.failure()
        } finally {
            // Runs after success, failure and cancellation alike, so staged files are always
            // deleted.
            files.forEach { file -> fileCleaner.deleteStagedFile(File(file)) }
        }
    }

    private suspend fun showNotification(@StringRes message: Int) {
        withContext(Dispatchers.Main) {
            val notification = NotificationCompat.Builder(applicationContext, NotificationChannels.UPDATES_ID)
                .setSmallIcon(R.drawable.ic_basecamp_notification)
                .setContentTitle(applicationContext.getString(message))
                .setOnlyAlertOnce(true)
                .build()
            val manager = NotificationManagerCompat.from(applicationContext)
            // Without the notification permission the upload still runs, just without a notice.
            if (manager.areNotificationsEnabled()) {
                // notify can still throw SecurityException after the enabled check; it is
                // swallowed so a lost notice never fails the upload.
                try {
                    manager.notify(NOTIFICATION_ID, notification)
                } catch (e: SecurityException) {
                }
            }
        }
    }

    private fun cancelNotification() {
        // The null tag matches the untagged notify call in showNotification.
        NotificationManagerCompat.from(applicationContext).cancel(null, NOTIFICATION_ID)
    }

    private companion object {
        /**
         * One shared ID lets each status notice overwrite the last; setOnlyAlertOnce keeps those
         * updates from alerting again.
         */
        const val NOTIFICATION_ID = 9099
    }
}
