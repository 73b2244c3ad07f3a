package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import java.io.File

/** A shared file copied into the app, with its MIME type, ready to upload. */
data class UploadFile(val file: File, val mimeType: String)

/**
 * Copies files shared into the app (share target) into the app's staging directory before they
 * are uploaded, so the upload does not depend on the sharing app's permission.
 */
class SharedFilesViewModel(val application: Application) : ViewModel() {
    /** The files of the batch being copied. */
    val pendingUploads = mutableListOf<UploadFile>()

    suspend fun copyToFile(uri: Uri): File? = UploadFileManager(application).stageFileForUpload(uri)
}

/**
 * Copies [uris] into the app and queues one DocsAndFilesWorker for them that uploads to
 * [apiUrl] when a network is connected (the first commit's EnqueueFilesCoroutine). A file that
 * can't be copied is left out.
 */
suspend fun DocsAndFilesWorkScheduler.enqueue(uris: List<Uri>, importer: SharedFilesViewModel, apiUrl: String) {
    EnqueueFilesCoroutine(uris, importer, this, apiUrl, null).invoke(null)
}
