/*
 * Shows a web page in a bottom sheet dialog and links the Turbo web fragment callbacks to
 * WebDestination behaviour and to a page controller. Routing, header and navigation hooks are
 * forwarded with super<WebDestination>, which picks the interface's implementation over the
 * fragment's. The controller is attached when the web view attaches, and its bridge is cleared on
 * detach. Visit and cold-boot callbacks mark the page loaded and push the stored web preferences,
 * and start and stop are passed to the controller's components. Chrome readiness, refresh state
 * and page refresh are left empty, and title changes are not observed.
 */
package com.evberio.shared.library.origin.feature.web

import android.os.Bundle
import android.view.View
import bridge.PageController
import callbacks.ChromeCallback
import com.evberio.bc3.R
import destinations.WebDestination
import dev.hotwire.turbo.config.TurboPathConfigurationProperties
import dev.hotwire.turbo.fragments.TurboWebBottomSheetDialogFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.views.TurboWebView
import extensions.showToolbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import web.ErrorViewModel
import web.VisitViewModel
import web.WebViewChromeClient
import web.errorViewFor

@TurboNavGraphDestination(uri = "turbo://fragment/web/modal/sheet")
open class WebBottomSheetFragment : TurboWebBottomSheetDialogFragment(), WebDestination {

    private val visitViewModel: VisitViewModel by inject()
    private val errorViewModel: ErrorViewModel by inject()
    /**
     * Injected with this fragment as a parameter, so the controller is bound to this destination.
     */
    val pageController: PageController by inject { parametersOf(this) }

    override fun getWebView() = session.webView

    /**
     * The menu is cleared first so repeated calls do not append duplicate items from R.menu.web.
     */
    open fun inflateMenu() {
        toolbarForNavigation()?.menu?.clear()
        toolbarForNavigation()?.inflateMenu(R.menu.web)
    }

    override fun shouldHandleLocation(location: String): Boolean =
        super<WebDestination>.shouldHandleLocation(location)

    override fun createErrorView(statusCode: Int): View =
        errorViewFor(errorViewModel.getErrorViewStateFor(statusCode), this)

    override fun createWebChromeClient() = WebViewChromeClient(session)

    override fun onNavigationEvent(event: String) =
        super<WebDestination>.onNavigationEvent(event)

    override fun openLocation(location: String) =
        super<WebDestination>.openLocation(location)

    /**
     * After the base finishes the visit, the controller is told the page loaded and then receives
     * the current web preferences.
     */
    override fun onVisitCompleted(location: String, completedOffline: Boolean) {
        super.onVisitCompleted(location, completedOffline)
        pageController.onPageLoaded()
        pageController.applySettings(visitViewModel.settings.web.preferences)
    }

    /**
     * Rendering also calls onPageLoaded, so it can run from both this callback and
     * onVisitCompleted.
     */
    override fun onVisitRendered(location: String) {
        super.onVisitRendered(location)
        pageController.onPageLoaded()
    }

    override fun getNavigationOptions(url: String, headers: TurboPathConfigurationProperties) =
        super<WebDestination>.getNavigationOptions(url, headers)

    override fun shouldNavigateTo(location: String): Boolean =
        super<WebDestination>.shouldNavigateTo(location)

    override fun shouldObserveTitleChanges(): Boolean = false

    override fun onChromeReady(callback: ChromeCallback) {
        /* no-op */
    }

    override fun onRefreshingChanged(isRefreshing: Boolean) {
        /* no-op */
    }

    /**
     * True only when there is no previous location, that is, for the first page shown in this
     * sheet.
     */
    override fun isFirstLocation(): Boolean = previousLocation == null

    override fun shouldRestoreState(): Boolean = super<WebDestination>.shouldRestoreState()

    override fun getHeadersFor(location: String) =
        super<WebDestination>.getHeadersFor(location)

    override fun onPageRefresh() { }

    override fun onPageStarted(location: String) =
        super<WebDestination>.onPageStarted(location)

    override fun getRouteFor(location: String) =
        super<WebDestination>.getRouteFor(location)

    override fun getHeaders() =
        super<WebDestination>.getHeaders()

    override fun onWebViewAttached(webView: TurboWebView) {
        super.onWebViewAttached(webView)
        pageController.attach()
        // Nested scrolling is on while the web view is attached, so its scrolling can pass to the
        // sheet. It is turned off again on detach.
        webView.isNestedScrollingEnabled = true
    }

    override fun onWebViewDetached(webView: TurboWebView) {
        super.onWebViewDetached(webView)
        // The bridge's web view reference is cleared before the bridge itself is dropped, so
        // neither keeps the detached view.
        with(pageController) {
            bridge?.webView = null
            bridge = null
        }
        webView.isNestedScrollingEnabled = false
    }

    override fun onColdBootPageStarted(location: String) {
        // The bridge is marked not ready while a cold boot loads.
        pageController.bridge?.isReady = false
    }

    /**
     * Unlike onVisitCompleted, this calls the controller's onColdBootCompleted instead of
     * onPageLoaded, then applies preferences.
     */
    override open fun onColdBootPageCompleted(location: String) {
        pageController.onColdBootCompleted()
        pageController.applySettings(visitViewModel.settings.web.preferences)
    }

    override fun onStart() {
        super.onStart()
        // Start reaches only the active components.
        pageController.activeComponents().forEach { it.onStart() }
    }

    override fun onStop() {
        super.onStop()
        // Stop reaches every component, not just the active ones.
        pageController.components.forEach { it.onStop() }
    }

    /**
     * After base view setup, navigation state is cleared and the web menu inflated. The toolbar is
     * shown only if one exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearNavigationState()
        inflateMenu()
        toolbarForNavigation()?.let { showToolbar(it) }
    }
}
