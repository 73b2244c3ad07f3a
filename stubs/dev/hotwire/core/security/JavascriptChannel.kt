// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.security

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * A JavaScript interface named [name]: the page calls window.<name>.postMessage(json), and
 * [onMessage] gets the JSON on the main thread.
 */
class JavascriptChannel(val name: String, private val onMessage: (String) -> Unit) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(json: String) {
        mainHandler.post { onMessage(json) }
    }
}
