// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.fragments

import android.view.View
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.webview.HotwireWebChromeClient
import dev.hotwire.core.turbo.webview.HotwireWebView

/** The hooks of a web destination (HotwireWebFragment, HotwireWebBottomSheetFragment). */
interface HotwireWebFragmentCallback {
    fun createWebChromeClient(): HotwireWebChromeClient

    /** Shown over the page when a visit fails. */
    fun createErrorView(error: VisitError): View

    fun onWebViewAttached(webView: HotwireWebView)

    fun onWebViewDetached(webView: HotwireWebView)

    /** The page load of a visit started: the WebView loads the location afresh. */
    fun onColdBootPageStarted(location: String)

    fun onColdBootPageCompleted(location: String)

    fun onVisitStarted(location: String)

    fun onVisitCompleted(location: String, completedOffline: Boolean)

    fun onVisitErrorReceived(location: String, error: VisitError)

    /** True: the page title becomes the toolbar title. */
    fun shouldObserveTitleChanges(): Boolean
}
