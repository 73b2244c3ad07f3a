// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.files.delegates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import dev.hotwire.core.logging.logError
import dev.hotwire.core.turbo.session.Session

/**
 * Answers a page's file input: opens the chooser through the current destination's
 * activityResultLauncher(REQUEST_CODE) and hands the picked files back to the page.
 */
class FileChooserDelegate internal constructor(private val session: Session) {
    private var uploadCallback: ValueCallback<Array<Uri>>? = null

    internal fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        params: WebChromeClient.FileChooserParams,
    ): Boolean {
        val launcher = session.callback?.activityResultLauncher(REQUEST_CODE) ?: return false
        // A chooser still open is answered with nothing before the new one replaces it.
        uploadCallback?.onReceiveValue(null)
        uploadCallback = filePathCallback
        val intent = params.createIntent().apply {
            if (params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        return try {
            launcher.launch(intent)
            true
        } catch (e: ActivityNotFoundException) {
            logError("fileChooserNotAvailable", e)
            uploadCallback = null
            false
        }
    }

    fun onActivityResult(result: ActivityResult) {
        val callback = uploadCallback ?: return
        uploadCallback = null
        val data = result.data
        val clipData = data?.clipData
        val uris = if (clipData != null && result.resultCode == android.app.Activity.RESULT_OK) {
            Array(clipData.itemCount) { clipData.getItemAt(it).uri }
        } else {
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
        }
        callback.onReceiveValue(uris)
    }

    companion object {
        const val REQUEST_CODE = 0x4857
    }
}
