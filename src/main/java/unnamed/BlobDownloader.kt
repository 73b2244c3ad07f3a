package unnamed

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Downloads of blob: URLs from the Beacon page. The page reads the blob itself and hands it back
 * as base64 through the web view's bridge (onBlobDataReady / onBlobDataError); the file is then
 * saved to Downloads and offered to other apps.
 */
object BlobDownloader {
    private const val TAG = "DownloadHandler"

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun download(webView: WebView, url: String) {
        val script = "(function(){var x=new XMLHttpRequest();x.open('GET','" + url.escapeJavaString() + "',true);" +
            "x.responseType='blob';x.onload=function(){var b=x.response;var r=new FileReader();" +
            "r.onloadend=function(){var d=r.result;Android.onBlobDataReady(d.substring(d.indexOf(',')+1)," +
            "'download',b.type||'application/octet-stream');};r.readAsDataURL(b);};" +
            "x.onerror=function(){Android.onBlobDataError('Could not read '+x.status);};x.send();})();"
        webView.evaluateJavascript(script, null)
    }

    suspend fun saveBlob(base64Data: String, filename: String, mimetype: String, context: Context) {
        try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype)
            val name = if (extension != null && !filename.contains('.')) "$filename.$extension" else filename
            val uri = if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimetype)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val resolver = context.contentResolver
                val inserted = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("Could not create $name in Downloads")
                resolver.openOutputStream(inserted)?.use { it.write(bytes) }
                inserted
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                val file = File(dir, name)
                file.writeBytes(bytes)
                Uri.fromFile(file)
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "$name downloaded to Downloads", Toast.LENGTH_LONG).show()
                openFile(context, uri, mimetype)
            }
        } catch (e: Exception) {
            if (logsEnabled()) Timber.tag(TAG).e(e, "Failed to save file")
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Failed to save file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Content URIs are shared as they are; file paths go through the Beacon attachments provider.
     */
    private fun openFile(context: Context, fileUri: Uri, type: String) {
        try {
            val isContent = Build.VERSION.SDK_INT >= 29 && fileUri.scheme == "content"
            val shareUri = if (isContent) {
                fileUri
            } else {
                val path = fileUri.path ?: return
                FileProvider.getUriForFile(context, context.packageName + ".hs.beacon.attachmentsProvider", File(path))
            }
            val name = (if (isContent) queryDisplayName(context, fileUri) else null) ?: fileUri.lastPathSegment ?: "file"
            if (logsEnabled()) Timber.tag(TAG).d("Attempting to open file: $name, MIME type: $type")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(shareUri, type)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(intent, "Open $name").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            if (logsEnabled()) Timber.tag(TAG).w("No app found to open this file type: $type")
        } catch (e: Exception) {
            if (logsEnabled()) Timber.tag(TAG).e(e, "Failed to open file")
        }
    }

    private fun queryDisplayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    private fun logsEnabled(): Boolean =
        try {
            BeaconCoordinator.instance.areLogsEnabled()
        } catch (e: Exception) {
            false
        }
}
