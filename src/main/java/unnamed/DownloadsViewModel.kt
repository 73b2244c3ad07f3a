package unnamed

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evberio.shared.library.origin.feature.downloads.DownloadsWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit

/**
 * Saves a download to the document the user picked, through [DownloadsWorker] (tag "downloads").
 * [metadataReceivedFlow] emits once a running download reported its size; [closeEvent]
 * emits when the save was given up (picker cancelled), so the sheet closes.
 */
class DownloadsViewModel(application: Application) : ViewModel() {
    private val workManager = WorkManager.getInstance(application)

    val downloadsStore = DownloadsStore()

    // Kept: the picker's answer arrives before the sheet's view has started collecting.
    private val closeEvents = MutableSharedFlow<Unit>(replay = 1)
    val closeEvent: SharedFlow<Unit> = closeEvents

    val metadataReceivedFlow: Flow<List<WorkInfo>> = workManager.getWorkInfosByTagFlow(DOWNLOADS_TAG)
        .onEach { infos -> infos.forEach { downloadsStore.progress.update(it) } }
        .filter { infos -> infos.any { it.progress.getLong(CONTENT_LENGTH, 0L) > 0L || it.state.isFinished } }
        .map { it }

    /** The picker's result: with a document, queues the download into it; otherwise closes the sheet. */
    fun onSaveDocumentResult(result: ActivityResult, location: String) {
        if (result.resultCode != Activity.RESULT_OK) {
            closeEvents.tryEmit(Unit)
            return
        }
        val downloadsUri = result.data?.data
        if (downloadsUri == null) {
            closeEvents.tryEmit(Unit)
            return
        }
        val request = OneTimeWorkRequest.Builder(DownloadsWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .setInputData(
                Data.Builder().putAll(mapOf<String, Any>("downloadsUri" to downloadsUri.toString(), "downloadsLocation" to location)).build()
            )
            .addTag(DOWNLOADS_TAG)
            .build()
        workManager.enqueue(request)
    }

    class DownloadsStore {
        val progress = DownloadProgress()
    }

    /** The percentage the latest download reported, 0 until it reports. */
    class DownloadProgress {
        private val percentage = MutableStateFlow(0L)
        val value: StateFlow<Long> = percentage

        fun reset() {
            percentage.value = 0L
        }

        fun update(info: WorkInfo) {
            percentage.value = if (info.state == WorkInfo.State.SUCCEEDED) 100L else info.progress.getLong(PERCENTAGE, percentage.value)
        }
    }

    companion object {
        const val DOWNLOADS_TAG = "downloads"
        const val PERCENTAGE = "downloadsProgressPercentage"
        const val CONTENT_LENGTH = "downloadsContentLength"
    }
}
