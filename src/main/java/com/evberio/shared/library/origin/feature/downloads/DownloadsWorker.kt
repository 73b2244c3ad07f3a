/*
 * Runs as a WorkManager job that downloads the file at the input location over HTTP and streams it
 * into the content URI given in the input data, reporting progress as it goes. doWork posts a
 * first progress report, fetches the body through a client extended with a network interceptor,
 * and copies that body into the URI's output stream. The interceptor writes the percent and
 * contentLength fields, and reportProgress publishes them, so the two share the worker's state.
 * Success returns the location, URI and content length; any error other than cancellation is
 * logged and ends as a failure.
 */
package com.evberio.shared.library.origin.feature.downloads

import android.content.Context
import android.os.Handler

import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import java.util.concurrent.CancellationException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.sink

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.errorInfo
import unnamed.imageLoaderHttpClientQualifier
import unnamed.logTag

class DownloadsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Read at construction, so a worker started without a location throws before doWork runs.
     */
    private val location = inputData.getString("downloadsLocation")
        ?: error("No location passed to DownloadsWorker")

    /** The client that adds the account's bearer token on the app's hosts. */
    private val httpClient: OkHttpClient by inject(imageLoaderHttpClientQualifier)

    /**
     * Written by the interceptor while the body is read and published by reportProgress; both stay
     * 0 until a response arrives.
     */
    private var percent = 0L
    private var contentLength = 0L

    override suspend fun doWork(): Result {
        return try {
            // Posted to the main looper, so the first report, normally 0 percent, is published
            // apart from the download thread.
            Handler(appContext.mainLooper).post { reportProgress() }
            val uri = inputData.getString("downloadsUri")
                ?: error("No URI passed to DownloadsWorker")
            fetchSource(location).use { source -> copyToUri(source, uri) }

            val outputData = workDataOf(
                "downloadsLocation" to location,
                "downloadsUri" to uri,
                "downloadsContentLength" to contentLength,
            )

            Result.success(outputData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val writer = LogHolder.logger
            if (writer.isLoggable()) {
                val tag = logTag(this)
                val entry = errorInfo("Download error", e)
                writer.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
            Result.failure()
        }
    }

    private fun fetchSource(location: String): BufferedSource {
        val request = Request.Builder().url(location).build()
        // The network interceptor calls reportProgress as the download's body is read.
        val client = httpClient.newBuilder()
            .addNetworkInterceptor(ProgressInterceptor())
            .build()

        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IllegalStateException("Download failed with HTTP ${response.code}")
        }
        // The returned source belongs to the caller, and closing it in doWork's use block also
        // releases the response.
        return response.body!!.source()
    }

    private fun reportProgress() {
        val updatedProgress = workDataOf(
            "downloadsProgressPercentage" to percent,
            "downloadsContentLength" to contentLength,
            "downloadsLocation" to location,
        )

        setProgressAsync(updatedProgress)
    }

    /**
     * writeAll reads the source until it is exhausted. If no output stream can be opened, the
     * error is only logged and the method returns without writing.
     */
    private fun copyToUri(source: BufferedSource, uri: String) {
        appContext.contentResolver.openOutputStream(uri.toUri())?.let { outputStream ->
            outputStream.sink().buffer().use { output -> output.writeAll(source) }
        } ?: run {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.E, logTag(this), "Could not open $uri", null)
        }
    }

    /** Counts the body's bytes as they are read and reports the percentage of the whole. */
    private inner class ProgressInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val body = response.body ?: return response
            contentLength = body.contentLength()
            val counting = object : ForwardingSource(body.source()) {
                var read = 0L

                // Worked example: with 2000 bytes expected and 500 read so far, 500*100/2000 gives
                // 25. A report goes out only when this whole percentage changes, so there is at
                // most one report per percent step.
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    if (count > 0) read += count
                    // An unknown length reports no percentage.
                    val updated = if (contentLength > 0) read * 100 / contentLength else 0L
                    if (updated != percent) {
                        percent = updated
                        reportProgress()
                    }
                    return count
                }
            }
            // The wrapped body keeps the original content type and length, so callers see the same
            // body while reads pass through the counter.
            val progressBody: ResponseBody = counting.buffer().asResponseBody(body.contentType(), contentLength)
            return response.newBuilder().body(progressBody).build()
        }
    }

}
