// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import dev.hotwire.core.bridge.Bridge
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.files.delegates.FileChooserDelegate
import dev.hotwire.core.logging.logEvent
import dev.hotwire.core.security.isTrustedForNavigation
import dev.hotwire.core.turbo.errors.HttpError
import dev.hotwire.core.turbo.errors.WebError
import dev.hotwire.core.turbo.errors.WebSslError
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.core.turbo.webview.HotwireWebView

/**
 * One WebView per navigator. Each visit loads its location in that WebView; the destination
 * that shows the WebView is [callback].
 */
@SuppressLint("SetJavaScriptEnabled")
class Session internal constructor(val sessionName: String, context: Context) {
    private val contextWrapper = MutableContextWrapper(context)

    val webView: HotwireWebView = Hotwire.config.makeCustomWebView(contextWrapper)

    /** True once the page of the last visit has finished loading without error. */
    var isReady: Boolean = false
        private set

    internal var callback: SessionCallback? = null

    internal val fileChooserDelegate = FileChooserDelegate(this)

    /** The location of the last visit, or null before the first and after reset(). */
    internal var currentLocation: String? = null
        private set

    internal var loadFailed = false
        private set

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = Hotwire.config.userAgentWithWebViewDefault(context)
        webView.webViewClient = SessionWebViewClient()
        Bridge.initialize(webView)
    }

    /** The WebView outlives an activity recreated for a configuration change. */
    internal fun attachContext(context: Context) {
        contextWrapper.baseContext = context
    }

    internal fun visit(location: String, options: VisitOptions) {
        logEvent("visit", "$location $options")
        currentLocation = location
        isReady = false
        loadFailed = false
        if (!isTrustedForNavigation(location)) {
            loadFailed = true
            callback?.onReceivedError(WebError.Other(WebViewClient.ERROR_UNSAFE_RESOURCE, "Untrusted origin: $location"))
            return
        }
        webView.loadUrl(location)
    }

    /** The next visit of any location loads it again. */
    internal fun reset() {
        currentLocation = null
        isReady = false
    }

    internal fun destroy() {
        callback = null
        webView.destroy()
    }

    private inner class SessionWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            loadFailed = false
            isReady = false
            callback?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (loadFailed) return
            isReady = true
            callback?.onPageFinished(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) return
            loadFailed = true
            callback?.onReceivedError(WebError.from(error.errorCode, error.description?.toString()))
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            if (!request.isForMainFrame) return
            loadFailed = true
            callback?.onReceivedError(HttpError.from(errorResponse.statusCode))
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            loadFailed = true
            callback?.onReceivedError(WebSslError(error.primaryError, error.url))
        }

        /** Links the user follows in the page are routed by the navigator, not loaded in place. */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (!request.isForMainFrame || request.isRedirect) return false
            val callback = callback ?: return false
            callback.onLinkFollowed(request.url.toString(), VisitOptions())
            return true
        }
    }
}
