/*
 * Builds the script that pre-fills the page's form. With attachments and a context, toScriptCall
 * reads up to three content URIs through toBase64DataUrl, each becoming a
 * window.beaconCreateFileFromBase64 call, and returns them with the other params from a
 * self-invoking function passed to Beacon('prefill', ...); otherwise the parent class builds the
 * call. A failed attachment is dropped, and logged only when logs are enabled.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.IOException
import timber.log.Timber

/**
 * Command to pre-fill form data.
 *
 * @property params The form data to pre-fill, may include "attachments" key with URI list
 */
data class PrefillCommand(val params: Map<String, Any?>) :
    BridgeMessage("prefill", PlaybackTarget.BEACON, params) {

    /**
     * Non-string entries are dropped; a missing or non-list value gives an empty list, which sends
     * toScriptCall to the parent's version.
     */
    val attachments: List<String>
        get() = (params["attachments"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()

    override fun toScriptCall(context: Context?): String {
        if (attachments.isEmpty() || context == null) {
            return super.toScriptCall(context)
        }

        // The raw URI list is left out here; the script later sets formData.attachments to the
        // built files instead.
        val formParamsJson = formatMap(params.filterKeys { it != "attachments" })

        val sb = StringBuilder()
        sb.append("(function(){")
        sb.append("var formData=$formParamsJson;")
        sb.append("var attachments=[")

        // With [a, b, c, d] and b throwing, the array holds a and c, and d is never opened.
        val base64Files = attachments.take(3).mapNotNull { uriString ->
            try {
                toBase64DataUrl(context, uriString)
            } catch (e: Exception) {
                // Reading the flag is guarded as well, so the log check itself cannot throw.
                val debug = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (flagError: Exception) {
                    false
                }
                if (debug) {
                    Timber.tag("BeaconCommand.Prefill").w("Failed to convert attachment")
                }
                null
            }
        }

        sb.append(base64Files.joinToString(","))
        sb.append("].filter(function(f){return f!==null;});")
        sb.append("formData.attachments=attachments;")
        sb.append("return formData;})()")

        return "Beacon('prefill', $sb);"
    }

    override fun toString(): String = "Prefill(params=$params)"

    companion object {
        /**
         * Reads the attachment at [uriString] and returns a script call that recreates it as a file,
         * or null when it cannot be opened, is too large or cannot be encoded.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun toBase64DataUrl(context: Context, uriString: String): String? {
            val uri = Uri.parse(uriString)
            val contentResolver = context.contentResolver

            // The name falls back to the URI's last path segment when the cursor is null, empty or
            // lacks the column, and then to "attachment".
            val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            val fileName = (if (cursor != null) {
                cursor.use {
                    val nameIndex = if (it.moveToFirst()) it.getColumnIndex(OpenableColumns.DISPLAY_NAME) else -1
                    if (nameIndex >= 0) it.getString(nameIndex) else uri.lastPathSegment
                }
            } else {
                uri.lastPathSegment
            }) ?: "attachment"

            // This stream serves only the size pre-check and is closed at once; the content is
            // read from a second stream below.
            val totalSize = contentResolver.openInputStream(uri)?.use { stream -> stream.available() }
            if (totalSize == null) {
                val debug = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (flagError: Exception) {
                    false
                }
                if (debug) {
                    Timber.tag("BeaconCommand.Prefill").w("Failed to open attachment for size check")
                }
                return null
            }

            // 10 MiB
            if (totalSize > 10485760L) {
                val debug = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (flagError: Exception) {
                    false
                }
                if (debug) {
                    Timber.tag("BeaconCommand.Prefill").w("Attachment exceeds size limit")
                }
                return null
            }

            // Extension lookup uses the text after the last dot, so "report.pdf" gives "pdf" and a
            // name without a dot gives an empty string.
            val mimeType = contentResolver.getType(uri)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', ""))
                ?: "application/octet-stream"

            val input = contentResolver.openInputStream(uri)
            if (input == null) {
                val debug = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (flagError: Exception) {
                    false
                }
                if (debug) {
                    Timber.tag("BeaconCommand.Prefill").w("Failed to encode attachment to base64")
                }
                return null
            }

            return input.use { stream ->
                val output = ByteArrayOutputStream()
                var copied = 0L
                // NO_WRAP keeps the text on one line for the single-quoted script literal; closing
                // this stream before output is read flushes the last base64 block.
                Base64OutputStream(output, Base64.NO_WRAP).use { base64Stream ->
                    val buffer = ByteArray(8192)
                    var read = stream.read(buffer)
                    while (read >= 0) {
                        copied += read
                        // Counting happens before writing, so an over-limit chunk is never
                        // encoded: with full 8192-byte reads, 1280 reads reach exactly 10485760
                        // and continue, while the 1281st gives 10493952 and stops.
                        if (copied > 10485760L) break
                        base64Stream.write(buffer, 0, read)
                        read = stream.read(buffer)
                    }
                }
                // 10 MiB, counted from the bytes actually read
                if (copied > 10485760L) return null
                val base64 = output.toString("UTF-8")
                "window.beaconCreateFileFromBase64('${base64.escapeJavaString()}','${fileName.escapeJavaString()}','${mimeType.escapeJavaString()}')"
            }
        }
    }
}
