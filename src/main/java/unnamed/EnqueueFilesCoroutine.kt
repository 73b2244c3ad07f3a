package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import kotlin.coroutines.Continuation
import android.net.Uri
import com.evberio.shared.library.origin.feature.docsandfiles.DocsAndFilesWorker
import dev.hotwire.core.files.util.HotwireFileProvider
import dev.hotwire.core.files.util.UriAttributes
import java.io.File

/**
 * The body of DocsAndFilesWorkScheduler.enqueue: copies each shared URI into the app and queues one
 * DocsAndFilesWorker for the copies. R8 merged Coil's image-loader coroutines into this class as kinds
 * 0 and 1; they stay out of the build in EnqueueFilesCoroutineLibraryCases.
 */
class EnqueueFilesCoroutine : suspend (Any?) -> Any? {
    // Selects which of the three coroutine bodies this instance runs.
    @JvmField
    val kind: Byte

    @JvmField
    val importer: Any?

    @JvmField
    val scheduler: Any?

    @JvmField
    val uris: Any?

    @JvmField
    val apiUrl: Any?

    constructor(
        uris: List<Uri>,
        importer: SharedFilesViewModel,
        scheduler: DocsAndFilesWorkScheduler,
        apiUrl: String,
        completion: Continuation<Any?>?,
    ) {
        kind = 2
        this.uris = uris
        this.importer = importer
        this.scheduler = scheduler
        this.apiUrl = apiUrl
    }

    override suspend fun invoke(scope: Any?): Any? {
        val files: ArrayList<UploadFile>
        val iterator: Iterator<*>
        val importer: SharedFilesViewModel
        val uris = this.uris as List<*>
        importer = this.importer as SharedFilesViewModel
        files = ArrayList()
        iterator = uris.iterator()
        // Copies each URI to a local file and records its MIME type.
        // With an empty URI list the loop exits at once, and work is still enqueued with empty
        // arrays.
        while (iterator.hasNext()) {
            val uri = iterator.next() as Uri
            val file = importer.copyToFile(uri) as File?
            val uploadFile: UploadFile?
            if (file != null) {
                val attributes: UriAttributes? =
                    HotwireFileProvider.uriAttributes(importer.application, HotwireFileProvider.contentUriForFile(importer.application, file))
                // Falls back to a generic binary type when the attributes or their
                // MIME type are missing.
                val mimeType = attributes?.mimeType ?: "application/octet-stream"
                uploadFile = UploadFile(file, mimeType)
            } else {
                uploadFile = null
            }
            // A null copy result drops that URI. The files list may then be shorter
            // than the input, but it keeps input order.
            if (uploadFile != null) {
                files.add(uploadFile)
            }
        }
        val scheduler = this.scheduler as DocsAndFilesWorkScheduler
        val apiUrl = this.apiUrl as String
        // The work runs only while a network is connected.
        val networkType = NetworkType.CONNECTED
        val constraints = Constraints.Builder().setRequiredNetworkType(networkType).build()
        val urlPair = "key_input_docs_and_files_api_url" to apiUrl
        // File paths and MIME types are built from the same list, so index i in both
        // arrays refers to the same file.
        val filesPair = "key_files" to files.map { it.file.toString() }.toTypedArray()
        val mimeTypes = files.map { it.mimeType }
        val pairs = arrayOf(urlPair, filesPair, "key_mime_types" to mimeTypes.toTypedArray())
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.put(pair.first, pair.second)
        }
        val inputData = dataBuilder.build()
        val builder = OneTimeWorkRequest.Builder(DocsAndFilesWorker::class.java)
        builder.setConstraints(constraints)
        builder.setInputData(inputData)
        builder.addTag("DOCS_AND_FILES_WORK_MANAGER_TAG")
        // When expedited, work that exceeds the expedited quota runs as regular work
        // instead.
        if (DocsAndFilesWorkScheduler.IS_API_31_OR_NEWER) {
            val policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            builder.setExpedited(policy)
        }
        val request = builder.build()
        scheduler.workManagerLazy.value.enqueue(request)
        return Unit
    }
}
