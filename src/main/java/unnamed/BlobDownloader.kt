/*
 * Saves files that the web page offers as blob: URLs. download injects a script that reads the
 * blob inside the page and passes its base64 text, the name "download" and its MIME type to the
 * page's Android bridge. saveBlob decodes such data, writes it to the public Downloads folder and
 * hands the file's URI to DownloadHandlerCoroutine on the main thread. Any failure is logged when
 * logs are on and shown as a short toast.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Downloads of blob: URLs from the Beacon page. The page reads the blob itself and hands it back
 * as base64 through the web view's bridge (onBlobDataReady / onBlobDataError); the file is then
 * saved to Downloads and offered to other apps (DownloadHandlerCoroutine, kind 2).
 */
object BlobDownloader {
    private const val TAG = "DownloadHandler"

    /**
     * A SupervisorJob on the IO dispatcher, so one failing child coroutine does not cancel the
     * others in this scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun download(webView: WebView, url: String) {
        // The URL sits inside a single-quoted script string, hence escapeJavaString. readAsDataURL
        // yields a value such as "data:text/plain;base64,QUJD"; the part after the first comma,
        // "QUJD", is the bare base64 that Base64.decode takes. An empty blob type falls back to
        // application/octet-stream.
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
            // An extension is added only when the MIME type maps to one and the name has no dot:
            // "download" with application/pdf becomes "download.pdf", while "report.txt" stays as
            // it is.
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
            // The first commit's DownloadHandlerCoroutine (kind 2) says where the file went and opens it.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, DownloadHandlerCoroutine(context, name, uri, mimetype, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            if (logsEnabled()) Timber.tag(TAG).e(e, "Failed to save file")
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Failed to save file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun logsEnabled(): Boolean =
        try {
            BeaconCoordinator.instance.areLogsEnabled()
        } catch (e: Exception) {
            false
        }
}
