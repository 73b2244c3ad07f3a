package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.hotwire.core.files.util.HotwireFileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

/**
 * Downloads a file into the Hotwire file provider's directory and hands it to an app that can view
 * it. [fileOpened] emits once the file was handed off (or the sheet was closed);
 * [errorCanRetryState] emits when opening failed, true when a retry can succeed. Both keep their last value for the
 * sheet, which starts collecting only once it is shown: a refusal fails at once, before that.
 */
class OpenFilesViewModel(
    private val application: Application,
    private val httpClient: OkHttpClient,
    private val mediaFileChecker: MediaFileChecker,
) : ViewModel() {
    private val opened = MutableSharedFlow<File?>(replay = 1)
    val fileOpened: SharedFlow<File?> = opened

    private val errors = MutableSharedFlow<Boolean>(replay = 1)
    val errorCanRetryState: SharedFlow<Boolean> = errors

    private var lastRequest: Triple<String, File, InitiatingActivity>? = null
    private var retryJob: Job? = null

    suspend fun openFile(location: String, directory: File, initiatingActivity: InitiatingActivity) {
        lastRequest = Triple(location, directory, initiatingActivity)
        try {
            val file = withContext(Dispatchers.IO) {
                // As the first commit's downloader: nothing is fetched when the app was opened from outside, by a
                // non-web link in a new task or with content of its own (a share).
                val (scheme, isNewTask, hasExtras) = initiatingActivity
                if ((scheme != null && scheme !in listOf("http", "https") && isNewTask) || hasExtras) {
                    throw IllegalStateException("Download invoked from external deep link: $location")
                }
                download(location, File(directory, location.sanitizedFilename))
            }
            val uri = HotwireFileProvider.contentUriForFile(application, file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mediaFileChecker.getUriAttributes(uri)?.mimeType)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            application.startActivity(intent)
            opened.emit(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val entry = errorInfo("Error opening file", e)
                logger.log(LogLevel2.E, logTag(this), entry.message, entry.throwable)
            }
            // Every failure offers a retry, no app to view the file too (as the first commit's sheet).
            errors.emit(true)
        }
    }

    fun retryOpenFile() {
        val (location, directory, initiatingActivity) = lastRequest ?: return
        retryJob?.cancel()
        retryJob = viewModelScope.launch { openFile(location, directory, initiatingActivity) }
    }

    /** Stops a running retry and closes the sheet without opening anything. */
    fun clearFileOpenedState() {
        retryJob?.cancel()
        lastRequest = null
        opened.tryEmit(null)
    }

    private fun download(location: String, target: File): File {
        httpClient.newCall(Request.Builder().url(location).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed with HTTP ${response.code}")
            val body = response.body ?: throw IOException("Empty response for $location")
            target.sink().buffer().use { it.writeAll(body.source()) }
        }
        return target
    }
}
