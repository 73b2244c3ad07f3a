// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import dev.hotwire.core.turbo.session.Session

/** Passes page titles to the session's destination and opens the file chooser for file inputs. */
open class HotwireWebChromeClient(private val session: Session) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        if (title != null) session.callback?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean = session.fileChooserDelegate.onShowFileChooser(filePathCallback, fileChooserParams)
}
