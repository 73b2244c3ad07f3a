/*
 * Downloads a URL into a directory and reports the outcome as events on the downloader. The
 * constructor stores its arguments in generic fields, and download casts them back. It emits a
 * start event and then applies its checks in a fixed order: origin, proceed_to, URL parse, HTTP
 * status, directory containment and extension. If all pass, it streams the response body to the
 * file. Any Exception is logged and turned into an error event, and the response is closed in
 * finally on every path.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

/**
 * The app's variant of an R8-merged suspend function object: downloads a URL for FileDownloader
 * into its directory, refusing an external deep link, a proceed_to parameter, a non-network URL, a
 * target outside the directory and an extension outside the allowed set, and reports the outcome on
 * the downloader's events. The library variants (DataStore's migrations, Compose's MutatorMutex and
 * animation-scale observer) are in FileDownloadCoroutineLibraryCases.
 */
class FileDownloadCoroutine : suspend (Any?) -> Any? {
    val variant: Byte

    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var target: Any? = null
    val extra: Any?
    var downloader: Any? = null

    /**
     * The field mapping is origin to primary, url to secondary, client to tertiary, directory to
     * target and extensions to extra. The casts in download depend on this mapping.
     */
    constructor(
        downloader: FileDownloader,
        origin: LinkOrigin,
        url: String,
        client: OkHttpClient,
        directory: File,
        allowedExtensions: Set<*>
    ) {
        this.variant = 1
        this.downloader = downloader
        this.primary = origin
        this.secondary = url
        this.tertiary = client
        this.target = directory
        this.extra = allowedExtensions
    }

    private suspend fun download(scope: CoroutineScope): Any? {
        val downloader = this.downloader as FileDownloader
        val url = this.secondary as String
        var response: Response? = null
        try {
            downloader.events.emit(DownloadStarted)
            val origin = this.primary as LinkOrigin
            val scheme = origin.scheme
            // && binds tighter than ||, so a deep link alone is rejected. Otherwise the origin is
            // rejected only when it is external and its scheme is non-null and not http or https.
            // For example, "ftp" with external true throws, while "https" with external true
            // passes.
            if (scheme != null && !listOf("http", "https").contains(scheme) && origin.external || origin.deepLink) {
                throw ExternalDeepLinkException("Download invoked from external deep link: $url")
            }
            // A parse failure counts as no parameter. Only a non-null value leads to rejection.
            val proceedTo = try {
                Uri.parse(url).getQueryParameter("proceed_to")
            } catch (e: Throwable) {
                null
            }
            if (proceedTo != null) {
                throw ProceedToParameterException("Disallowed proceed_to query parameter detected: $url")
            }
            // OkHttp's toHttpUrl throws IllegalArgumentException for anything that is not a
            // well-formed http or https URL. That case becomes null here and is then rejected.
            val httpUrl: HttpUrl? = try {
                url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (httpUrl == null) {
                throw InvalidUrlException("Invalid URL - not a network resource: $url")
            }
            val request = Request.Builder().url(httpUrl).build()
            response = (this.tertiary as OkHttpClient).newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw HttpDownloadException("Download failed with HTTP ${response.code}: $url")
            }
            val directory = this.target as File
            val file = File(directory, resolveFileName(response, url))
            // The target must stay inside the download directory.
            val escapesDirectory = try {
                val directoryPath = directory.canonicalPath
                val filePath = file.canonicalPath
                // The trailing separator keeps sibling prefixes out. With /data/dl as the
                // directory, /data/dl2/x fails startsWith("/data/dl/") and is rejected.
                val basePath = if (directoryPath.endsWith(File.separator)) directoryPath else directoryPath + File.separator
                !filePath.startsWith(basePath)
            } catch (e: Exception) {
                val logger = Logging.logger
                if (logger.isEnabled()) {
                    val tag = tagOf(file)
                    val record = describeError("Canonical path error", e)
                    logger.log(LogLevel.E, tag, record.message, record.error)
                }
                true
            }
            if (escapesDirectory) {
                throw PathTraversalException("Path traversal vulnerability detected: $url")
            }
            // Lowercasing with Locale.ROOT makes "PDF" match "pdf", so the allowed set must hold
            // lowercase extensions without a dot.
            val extension = file.extension.lowercase(Locale.ROOT)
            if (!(this.extra as Set<*>).contains(extension)) {
                throw DisallowedExtensionException("Disallowed file extension detected: $url")
            }
            val source = response.body!!.source()
            // Only a plain file is deleted. A directory with the same name stays, and opening the
            // stream on it then fails with an IOException.
            if (!file.isDirectory && file.exists()) {
                file.delete()
            }
            FileOutputStream(file, false).sink().buffer().use { sink ->
                while (source.read(sink.buffer, 8192L) != -1L) {
                    sink.emitCompleteSegments()
                }
            }
            downloader.events.emit(DownloadCompleted(file))
        } catch (e: Exception) {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                val tag = tagOf(scope)
                val record = describeError("Failed to download file from $url", e)
                logger.log(LogLevel.E, tag, record.message, record.error)
            }
            // IOException subclasses, such as read or write errors, become DownloadNetworkError.
            // Everything else, including any rejection above that is not an IOException, becomes
            // DownloadFailed.
            if (e is IOException) {
                downloader.events.emit(DownloadNetworkError(e))
            } else {
                downloader.events.emit(DownloadFailed(e))
            }
        } finally {
            response?.close()
        }
        // The result carries no outcome; callers learn the outcome only from the emitted events.
        return Unit
    }

    /**
     * The input must be a CoroutineScope. It serves only as the tag in the failure log.
     */
    override suspend fun invoke(input: Any?): Any? {
        return download(input as CoroutineScope)
    }
}
