package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import com.evberio.shared.library.origin.feature.docsandfiles.DocsAndFilesWorker
import dev.hotwire.core.files.util.HotwireFileProvider
import java.io.File

/** A shared file copied into the app, with its MIME type, ready to upload. */
data class UploadFile(val file: File, val mimeType: String)

/**
 * Copies files shared into the app (share target) into the app's staging directory before they
 * are uploaded, so the upload does not depend on the sharing app's permission.
 */
class SharedFilesViewModel(private val application: Application) : ViewModel() {
    /** The files of the batch being copied. */
    val pendingUploads = mutableListOf<UploadFile>()

    suspend fun copyToFile(uri: Uri): File? = UploadFileManager(application).stageFileForUpload(uri)

    fun mimeType(file: File): String =
        HotwireFileProvider.uriAttributes(application, HotwireFileProvider.contentUriForFile(application, file))?.mimeType
            ?: "application/octet-stream"
}

/**
 * Copies [uris] into the app and queues one DocsAndFilesWorker for them that uploads to
 * [apiUrl] when a network is connected. A file that can't be copied is left out.
 */
suspend fun DocsAndFilesWorkScheduler.enqueue(uris: List<Uri>, importer: SharedFilesViewModel, apiUrl: String) {
    val files = importer.pendingUploads
    for (uri in uris) {
        val file = importer.copyToFile(uri) ?: continue
        files.add(UploadFile(file, importer.mimeType(file)))
    }
    val inputData = workDataOf(
        "key_input_docs_and_files_api_url" to apiUrl,
        // File paths and MIME types come from the same list, so index i in both is the same file.
        "key_files" to files.map { it.file.toString() }.toTypedArray(),
        "key_mime_types" to files.map { it.mimeType }.toTypedArray(),
    )
    val builder = OneTimeWorkRequestBuilder<DocsAndFilesWorker>()
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setInputData(inputData)
        .addTag("DOCS_AND_FILES_WORK_MANAGER_TAG")
    // Work over the expedited quota runs as regular work instead.
    if (DocsAndFilesWorkScheduler.IS_API_31_OR_NEWER) builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    files.clear()
    workManagerLazy.value.enqueue(builder.build())
}
