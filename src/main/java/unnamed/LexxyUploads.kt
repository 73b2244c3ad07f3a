package unnamed

import android.net.Uri
import java.io.File

/** A file the editor asked to upload: its content, where it goes, and the editor's token and label for it. */
data class AttachmentUpload(
    val uri: Uri,
    val uploadUrl: String,
    val token: String,
    val label: String?,
)

/** An upload's progress in percent. */
fun interface UploadProgressListener {
    fun onProgress(percent: Int)
}

/** What the server answered for an uploaded file. */
data class UploadedFile(
    val id: String,
    val fileName: String,
    val size: Long,
    val contentType: String,
    val width: Int?,
    val height: Int?,
)

/** Uploads a file to an upload URL the editor gave. */
interface AttachmentUploader {
    suspend fun upload(uploadUrl: String, mimeType: String?, file: File, progress: UploadProgressListener): UploadedFile
}

/** An uploaded file as the editor gets it back; kind is "gallery" for images. */
data class AttachmentResult(
    val id: String,
    val uploadUrl: String,
    val token: String,
    val label: String?,
    val fileName: String,
    val size: Long,
    val kind: String?,
    val width: Int?,
    val height: Int?,
)
