package com.evberio.shared.library.origin.feature.downloads

import android.content.Context
import android.os.Handler

import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import java.util.concurrent.CancellationException

import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSource
import okio.buffer
import okio.sink

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.CacheInterceptor
import unnamed.CachePolicy
import unnamed.DownloadServiceEventListener
import unnamed.ErrorLogger
import unnamed.LogHolder
import unnamed.LogLevel
import unnamed.ResourceFound
import unnamed.ResourceScope
import unnamed.errorEntry
import unnamed.logTag

class DownloadsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * This is read in the property initializer, so a missing location throws while the worker is
     * being constructed, before doWork runs.
     */
    private val ws = inputData.getString("downloadsLocation")
        ?: error("No location passed to DownloadsWorker")

    private val cachePolicy: CachePolicy by inject()
    private val httpClient: OkHttpClient by inject()
    private val cacheInterceptor: CacheInterceptor by inject()

    private var percent = 0L
    private var contentLength = 0L

    override suspend fun doWork(): Result {
        return try {
            // Posting to the main looper reports the zeroed progress before the download starts.
            Handler(appContext.mainLooper).post { reportProgress() }
            val uri = inputData.getString("downloadsUri")
                ?: error("No URI passed to DownloadsWorker")
            copyToUri(fetchSource(ws), uri)

            val outputData = workDataOf(
                "downloadsLocation" to ws,
                "downloadsUri" to uri,
                "downloadsContentLength" to contentLength,
            )

            Result.success(outputData)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled job is not logged or turned into a failure
            // result.
            throw e
        } catch (e: Exception) {
            val writer = LogHolder.writer
            if (writer.isLoggable()) {
                val tag = logTag(this)
                val entry = errorEntry("Download error", e)
                writer.log(LogLevel.E, tag, entry.message, entry.throwable)
            }
            Result.failure()
        }
    }

    private fun fetchSource(ws: String): BufferedSource {
        val cr = Request.Builder().url(ws).build()
        // The network interceptor calls reportProgress during each network exchange of the
        // download.
        val conn = httpClient.newBuilder()
            .addNetworkInterceptor(DownloadServiceEventListener { reportProgress() })
            .apply {
                // App asset locations additionally go through the injected interceptor
                if (cachePolicy.lookup(ws, ResourceScope.Assets, ResourceScope.Current) is ResourceFound) {
                    // Only added when the cache policy finds the location. Other locations go
                    // straight to the network.
                    addInterceptor(cacheInterceptor)
                }
            }
            .build()

        val response = conn.newCall(cr).execute()
        if (!response.isSuccessful) {
            // The response is closed before throwing, so a failed request does not hold its
            // connection.
            response.close()
            throw IllegalStateException("Download failed with HTTP ${response.code}")
        }
        // The body source is returned open. copyToUri drains it with writeAll.
        return response.body.source()
    }

    private fun reportProgress() {
        val updatedProgress = workDataOf(
            "downloadsProgressPercentage" to percent,
            "downloadsContentLength" to contentLength,
            "downloadsLocation" to ws,
        )

        setProgressAsync(updatedProgress)
    }

    private fun copyToUri(source: BufferedSource, uri: String) {
        // A null output stream is only reported, not thrown, so doWork still returns success in
        // that case.
        appContext.contentResolver.openOutputStream(uri.toUri())?.let { outputStream ->
            outputStream.sink().buffer().use { output -> output.writeAll(source) }
        } ?: ErrorLogger.report("Could not open $uri")
    }

}
