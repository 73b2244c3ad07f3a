package unnamed

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

class UriFileCacheResolver(
    private val resolver: UriResolver,
    private val fileStore: FileCache,
    options: AttachmentOptions,
) {
    suspend fun resolveFile(
        upload: AttachmentUpload,
        progress: UploadProgressListener,
    ): Result<AttachmentResult> {
        // Declared outside try so finally can delete whatever file was cached.
        var file: File? = null
        try {
            val attributes = resolver.resolveAttributes(upload.uri)
            if (attributes == null) {
                val logger = Logging.logger
                if (logger.isEnabled()) {
                    logger.log(
                        LogLevel.E, LogUtils.tagOf(this),
                        "Failed to resolve URI attributes for: " + upload.uri, null
                    )
                }
                return Result.failure(IllegalStateException("Failed to resolve URI"))
            }
            file = fileStore.cacheFile(upload.uri)
            if (file == null) {
                val logger = Logging.logger
                if (logger.isEnabled()) {
                    logger.log(LogLevel.E, LogUtils.tagOf(this), "Failed to write URI to cached file: " + upload.uri, null)
                }
                return Result.failure(IllegalStateException("Failed to cache file"))
            }
            val url = upload.uri.toString()
            val extension = FileNames.extensionOf(url)
            val listed = if (extension != null) {
                resolver.extensions.contains(extension.lowercase(Locale.ROOT))
            } else {
                false
            }
            val uploadUrl = upload.uploadUrl
            // An unlisted or missing extension is only reported; the upload still goes ahead.
            if (!listed) {
                resolver.onUnlistedExtension(url)
            }
            val mimeType = attributes.mimeType
            val uploader = y01.B().b(AttachmentUploader::class, null, null) as AttachmentUploader
            val uploaded = uploader.upload(uploadUrl, mimeType, file, progress)
            // Only image content types get the gallery label; all others get null.
            return Result.success(
                AttachmentResult(
                    uploaded.id, upload.uploadUrl, upload.token, upload.label, uploaded.fileName, uploaded.size,
                    if (uploaded.contentType.startsWith("image/")) "gallery" else null, uploaded.width, uploaded.height
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of being returned as a failed
            // upload.
            throw e
        } catch (e: Exception) {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                val tag = LogUtils.tagOf(this)
                val entry = LogUtils.entryOf("Failed to upload attachment: $upload", e)
                logger.log(LogLevel.E, tag, entry.message, entry.throwable)
            }
            return Result.failure(e)
        } finally {
            // Runs on every exit, including cancellation; file is still null if the failure came
            // before caching.
            fileStore.delete(file)
        }
    }
}
