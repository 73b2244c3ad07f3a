package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView

/**
 * The Beacon web view's client: marks a load as attempted when the page finishes or fails, tells
 * the listeners about main-frame failures and sends URLs the Beacon page may not open outside.
 */
internal class PresentationWebViewClient(private val webView: BeaconWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        webView.hasAttemptedLoad = true
        super.onPageFinished(view, url)
    }


    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures change the page state; a failed image or script does not.
        if (request != null && request.isForMainFrame) {
            webView.hasAttemptedLoad = true
            webView.listeners.toList().forEach { it.onPageError() }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        if (!BeaconWebView.isUrlAllowed(url, request.isForMainFrame)) {
            webView.openExternalUrl(url)
            return true
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url != null && !BeaconWebView.isUrlAllowed(url, true)) {
            webView.openExternalUrl(url)
            return true
        }
        return false
    }
}
