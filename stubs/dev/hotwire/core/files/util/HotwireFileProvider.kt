// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.files.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares the app's files under filesDir. The manifest declares it with the authority
 * "<applicationId>.hotwire.fileprovider" and the paths in @xml/hotwire_file_provider_paths.
 */
open class HotwireFileProvider : FileProvider() {
    override fun onCreate(): Boolean {
        context?.applicationContext?.let { applicationContext = it }
        return super.onCreate()
    }

    companion object {
        @Volatile
        private var applicationContext: Context? = null

        fun authority(context: Context): String = "${context.packageName}.hotwire.fileprovider"

        /** The directory [name] under filesDir, made if missing. */
        fun directory(context: Context, name: String): File = File(context.filesDir, name).apply { mkdirs() }

        /** As directory(context, name), with the context of the running provider. */
        fun directory(name: String): File =
            directory(checkNotNull(applicationContext) { "HotwireFileProvider is not running" }, name)

        fun contentUriForFile(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, authority(context), file)

        fun uriAttributes(context: Context, uri: Uri): UriAttributes? {
            var fileName: String? = null
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex != -1 && !cursor.isNull(nameIndex)) fileName = cursor.getString(nameIndex)
                    }
                }
            } catch (e: SecurityException) {
                return null
            }
            val name = fileName ?: uri.lastPathSegment ?: return null
            val mimeType = context.contentResolver.getType(uri)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            return UriAttributes(name, mimeType)
        }

        /** Copies the content of [uri] into the directory [directory] under filesDir; null if it can't be read. */
        suspend fun writeUriToFile(context: Context, uri: Uri, directory: String): File? = withContext(Dispatchers.IO) {
            val attributes = uriAttributes(context, uri) ?: return@withContext null
            val file = File(directory(context, directory), File(attributes.fileName).name)
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file
        }
    }
}
