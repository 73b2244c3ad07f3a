// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.fragments

import android.view.View
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeComponentFactory
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.session.Session
import dev.hotwire.core.turbo.session.SessionCallback
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.config.NavigationRegistry
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.logging.logError
import dev.hotwire.navigation.util.findFirstViewOf
import dev.hotwire.navigation.views.HotwireView

/**
 * The work of a web destination: while it is the navigator's current destination it holds the
 * session's WebView in its HotwireView and visits its location there (again after another
 * destination showed a different page).
 */
class HotwireWebFragmentDelegate(
    private val destination: HotwireDestination,
    private val callback: HotwireWebFragmentCallback,
) : SessionCallback {
    private val session: Session
        get() = destination.navigator.session

    private var hotwireView: HotwireView? = null
    private var webViewAttached = false

    @Suppress("UNCHECKED_CAST")
    val bridgeDelegate: BridgeDelegate<HotwireDestination> by lazy {
        BridgeDelegate(
            destination.location,
            destination,
            NavigationRegistry.bridgeComponentFactories as List<BridgeComponentFactory<HotwireDestination, BridgeComponent<HotwireDestination>>>,
        )
    }

    fun onViewCreated(view: View) {
        val hotwireView = view.findFirstViewOf(HotwireView::class.java)
        if (hotwireView == null) {
            logError("webDestinationWithoutHotwireView", IllegalStateException(destination.fragment.toString()))
        } else if (destination.pathProperties["pull_to_refresh_enabled"] == true) {
            hotwireView.enablePullToRefresh { refresh(displayProgress = false) }
        }
        this.hotwireView = hotwireView
        bridgeDelegate.onViewCreated()
    }

    fun onStart() {
        if (destination.navigator.currentDestination === destination) activate()
    }

    fun onDestroyView() {
        detachWebView()
        bridgeDelegate.onDestroyView()
        hotwireView = null
    }

    /** Takes the WebView and visits the location unless the WebView shows it already (loaded, not failed). */
    fun activate() {
        val view = hotwireView ?: return
        if (!webViewAttached) attachWebView(view)
        if (session.currentLocation != destination.location || session.loadFailed) visit(displayProgress = true)
    }

    fun refresh(displayProgress: Boolean) {
        if (webViewAttached) visit(displayProgress)
    }

    fun showErrorView(error: VisitError) {
        hotwireView?.showError(callback.createErrorView(error))
    }

    private fun visit(displayProgress: Boolean) {
        hotwireView?.hideError()
        if (displayProgress) hotwireView?.showProgress()
        session.visit(destination.location, destination.visitOptions)
    }

    private fun attachWebView(view: HotwireView) {
        val session = session
        (session.callback as? HotwireWebFragmentDelegate)?.takeIf { it !== this }?.detachWebView()
        val webView = session.webView
        view.attachWebView(webView)
        webView.webChromeClient = callback.createWebChromeClient()
        session.callback = this
        webViewAttached = true
        bridgeDelegate.onWebViewAttached(webView)
        callback.onWebViewAttached(webView)
    }

    private fun detachWebView() {
        if (!webViewAttached) return
        webViewAttached = false
        val session = session
        val webView = session.webView
        if (session.callback === this) session.callback = null
        bridgeDelegate.onWebViewDetached()
        hotwireView?.detachWebView(webView)
        callback.onWebViewDetached(webView)
    }

    // SessionCallback: the destination's location is reported, whatever URL the page ended at.

    override fun onPageStarted(location: String) {
        // Both the cold-boot hook and the visit-start hook fire on every page start in this stub,
        // whereas the library fires the cold-boot hooks only for a full page load of the WebView
        // and fires the visit hooks for each Turbo visit.
        callback.onColdBootPageStarted(destination.location)
        callback.onVisitStarted(destination.location)
    }

    override fun onPageFinished(location: String) {
        hotwireView?.hideProgress()
        hotwireView?.stopRefreshing()
        callback.onColdBootPageCompleted(destination.location)
        // completedOffline is always false in this stub; in the library it tells whether the visit
        // was completed from the offline cache.
        callback.onVisitCompleted(destination.location, false)
    }

    override fun onReceivedError(error: VisitError) {
        hotwireView?.hideProgress()
        hotwireView?.stopRefreshing()
        callback.onVisitErrorReceived(destination.location, error)
    }

    override fun onReceivedTitle(title: String) {
        if (!callback.shouldObserveTitleChanges()) return
        val fragment = destination.fragment
        if (fragment is HotwireFragment) {
            fragment.fragmentViewModel.setTitle(title)
        } else {
            destination.toolbarForNavigation()?.title = title
        }
    }

    override fun onLinkFollowed(location: String, options: VisitOptions) {
        destination.navigator.route(location, options)
    }

    override fun activityResultLauncher(requestCode: Int) = destination.activityResultLauncher(requestCode)
}
