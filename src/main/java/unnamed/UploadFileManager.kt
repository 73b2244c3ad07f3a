/*
 * Stages content from a Uri into its own random "uploads/<uuid>" directory and later removes such
 * directories, one at a time or by age. stageFileForUpload creates the directory through
 * HotwireFileProvider and deletes it on any failure or null result. deleteStagedFile removes one
 * staged file's parent directory, and pruneStaleUploads sweeps old entries. Cancellation is always
 * rethrown; other exceptions are logged under "uploads" and swallowed.
 */
package unnamed

import android.app.Application
import android.net.Uri
import dev.hotwire.core.files.util.HotwireFileProvider
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.CancellationException

class UploadFileManager(val application: Application) {

    fun deleteStagedFile(file: File?) {
        if (file == null) return
        try {
            // Canonical paths resolve "." and ".." segments and symlinks, so the parent check
            // below is not fooled by how either path is spelled.
            val uploadsDir = File(application.filesDir, "uploads").canonicalFile
            val stagingDir = file.parentFile ?: return
            // Only remove a staging directory that sits directly inside the uploads directory
            if (stagingDir.parentFile?.canonicalFile == uploadsDir) {
                stagingDir.deleteRecursively()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val entry = errorInfo("Failed to delete staged file: $file", e)
            LogHolder.logger.log(LogLevel2.E, "uploads", LogCategory.Default, entry.message, entry.throwable)
        }
    }

    fun deleteUploadDirectory(directory: String) {
        try {
            File(application.filesDir, directory).deleteRecursively()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val entry = errorInfo("Failed to delete upload directory: $directory", e)
            LogHolder.logger.log(LogLevel2.E, "uploads", LogCategory.Default, entry.message, entry.throwable)
        }
    }

    suspend fun stageFileForUpload(uri: Uri): File? {
        // A fresh UUID per call keeps concurrent stagings apart, so cleanup of one never touches
        // another.
        val directory = "uploads/${UUID.randomUUID()}"

        val file: File?
        try {
            file = HotwireFileProvider.writeUriToFile(application, uri, directory)
        } catch (e: CancellationException) {
            deleteUploadDirectory(directory)
            throw e
        } catch (e: Exception) {
            try {
                val entry = errorInfo("Failed to stage file for upload: $uri", e)
                LogHolder.logger.log(LogLevel2.E, "uploads", LogCategory.Default, entry.message, entry.throwable)
            } finally {
                // Runs in finally so the directory is removed even if logging itself throws.
                deleteUploadDirectory(directory)
            }
            return null
        } catch (e: Throwable) {
            deleteUploadDirectory(directory)
            throw e
        }
        if (file == null) {
            deleteUploadDirectory(directory)
        }
        return file
    }

    /**
     * Deletes the staged uploads last modified more than 48 hours ago (MainApplication runs it
     * at every start). A missing or unreadable uploads directory deletes nothing.
     */
    fun pruneStaleUploads() {
        // For example, the cutoff is 172,800,000 ms before now.
        val cutoff = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(48)
        try {
            HotwireFileProvider.directory(application, "uploads").listFiles()?.forEach { file ->
                if (file.lastModified() < cutoff) {
                    file.deleteRecursively()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val entry = errorInfo("Failed to prune stale uploads", e)
            LogHolder.logger.log(LogLevel2.E, "uploads", LogCategory.Default, entry.message, entry.throwable)
        }
    }
}
