package unnamed

import dev.hotwire.core.files.util.HotwireFileProvider
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Deletes upload files last modified more than 48 hours ago. For example, with now at
 * 200,000,000 ms and a 172,800,000 ms limit, the cutoff is 27,200,000 ms.
 */
internal fun UploadFileManager.pruneStaleUploads() {
    val now = System.currentTimeMillis()
    try {
        val cutoff = now - TimeUnit.HOURS.toMillis(48)
        // listFiles returns null if the directory is missing or cannot be read, and then nothing
        // is deleted.
        val files: Array<File>? = HotwireFileProvider.directory(application, "uploads").listFiles()
        files?.filter { it.lastModified() < cutoff }?.forEach { it.deleteRecursively() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val (message, throwable) = errorInfo("Failed to prune stale uploads", e)
        LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, message, throwable)
    }
}
