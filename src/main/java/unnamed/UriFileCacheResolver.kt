/*
 * Stages an attachment's URI as a local file, uploads it, and wraps the upload response in a
 * Result. URI attributes come from the MediaFileChecker and staging from the UploadFileManager,
 * and the uploader is fetched from Koin on each call. The staged file is deleted in the finally
 * block on every path. Cancellation is rethrown, while other exceptions are logged and returned as
 * a failure.
 */
package unnamed

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UriFileCacheResolver(
    private val resolver: MediaFileChecker,
    private val fileStore: UploadFileManager,
    options: Any?,
) : KoinComponent {
    suspend fun resolveFile(
        upload: AttachmentUpload,
        progress: UploadProgressListener,
    ): Result<AttachmentResult> {
        // Declared outside the try so the finally block can delete it; it stays null when the call
        // fails before staging, so deleteStagedFile may receive null.
        var file: File? = null
        try {
            val attributes = resolver.getUriAttributes(upload.uri)
            if (attributes == null) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    logger.log(
                        LogLevel2.E, logTag(this),
                        "Failed to resolve URI attributes for: " + upload.uri, null
                    )
                }
                return Result.failure(IllegalStateException("Failed to resolve URI"))
            }
            file = fileStore.stageFileForUpload(upload.uri)
            if (file == null) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    logger.log(LogLevel2.E, logTag(this), "Failed to write URI to cached file: " + upload.uri, null)
                }
                return Result.failure(IllegalStateException("Failed to cache file"))
            }
            val url = upload.uri.toString()
            val extension = FileNameSanitizer.fileExtension(url)
            // The match ignores case because the extension is lowercased with Locale.ROOT; a URL
            // without an extension counts as unlisted.
            val listed = if (extension != null) {
                (resolver.imageExtensions + resolver.videoExtensions).contains(extension.lowercase(Locale.ROOT))
            } else {
                false
            }
            val uploadUrl = upload.uploadUrl
            if (!listed) {
                // Unlisted URLs go through checkVideoFormat, whose return value is ignored, so it
                // only changes the outcome by throwing into the generic catch below.
                resolver.checkVideoFormat(url)
            }
            val mimeType = attributes.mimeType
            val uploader = get<AttachmentUploader>()
            val uploaded = uploader.upload(uploadUrl, mimeType, file, progress)
            // The "gallery" label is set only when the uploaded content type starts with "image/",
            // otherwise it is null.
            return Result.success(
                AttachmentResult(
                    uploaded.id, upload.uploadUrl, upload.token, upload.label, uploaded.fileName, uploaded.size,
                    if (uploaded.contentType.startsWith("image/")) "gallery" else null, uploaded.width, uploaded.height
                )
            )
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this catch must come before the generic
            // one to keep the coroutine cancelled rather than report a failure.
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val tag = logTag(this)
                val entry = errorInfo("Failed to upload attachment: $upload", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
            return Result.failure(e)
        } finally {
            // Also runs after the early failure returns.
            fileStore.deleteStagedFile(file)
        }
    }
}
