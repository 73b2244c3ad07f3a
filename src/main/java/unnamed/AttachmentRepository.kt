/*
 * Sends attachment, Docs and Files, and recording requests through one shared Ktor HttpClient,
 * reading each response with body(). createAttachment and uploadFile both post a file as the
 * request body, sending the name as a query parameter. createAttachment can also report upload
 * progress as whole percentages. uploadFile posts to an absolute URL and does not read the
 * response. FileContent streams the file from disk and declares its size, which the progress
 * callback needs in order to compute percentages.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.appendPathSegments
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.File

class AttachmentRepository(private val client: HttpClient) {
    suspend fun createAttachment(
        name: String,
        mimeType: String,
        file: File,
        onProgress: ((Int) -> Unit)?,
    ): ApiAttachment = client.post {
        method = HttpMethod.Post
        // Only a path segment is appended here, so the host and any base path must come from the
        // client's own setup.
        url.appendPathSegments("attachments.json")
        parameter("name", name)
        setBody(FileContent(file, ContentType.parse(mimeType)))
        if (onProgress != null) {
            // Reports each whole percentage once
            var lastPercent = -1
            onUpload { bytesSentTotal, contentLength ->
                val total = contentLength ?: 0L
                if (total > 0) {
                    // Multiplying before dividing keeps whole-percent precision in Long, e.g. 512
                    // of 2048 bytes gives 51200 / 2048 = 25.
                    val percent = (bytesSentTotal * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        onProgress(percent)
                    }
                }
            }
        }
    }.body()

    suspend fun uploadFile(
        uploadUrl: String,
        filename: String,
        mimeType: String,
        file: File
    ) {
        // The returned response is discarded, so this completes once the post returns, without
        // decoding anything.
        client.post {
            method = HttpMethod.Post
            url(uploadUrl)
            parameter("name", filename)
            setBody(FileContent(file, ContentType.parse(mimeType)))
        }
    }

    /**
     * The Docs and Files of a project, with the URL its uploads are posted to.
     */
    suspend fun fetchDocsAndFiles(fullUrl: String): DocsAndFiles = client.get {
        url(fullUrl)
    }.body()

    suspend fun fetchRecording(fullUrl: String, body: ApiAttachment?): Recording = client.post {
        method = HttpMethod.Post
        url(fullUrl)
        // Marks both the request and the expected response as JSON, which is how the attachment
        // body and the Recording result are exchanged.
        accept(ContentType.Application.Json)
        contentType(ContentType.Application.Json)
        setBody(body)
    }.body()
}

/** A file as a request body, read from disk as it is sent; its length is known up front. */
private class FileContent(private val file: File, override val contentType: ContentType) : OutgoingContent.ReadChannelContent() {
    /**
     * This is the length that onUpload receives as contentLength, which enables the percentage in
     * createAttachment.
     */
    override val contentLength: Long
        get() = file.length()

    /**
     * Every call opens a new stream, so the body can be produced again if it is read more than
     * once.
     */
    override fun readFrom(): ByteReadChannel = file.inputStream().toByteReadChannel()
}
