package com.evberio.bc4.feature.web.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evberio.bc4.feature.web.R
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.webview.HotwireWebChromeClient
import dev.hotwire.core.turbo.webview.HotwireWebView
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import dev.hotwire.navigation.fragments.HotwireWebBottomSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppWebChromeClient
import unnamed.BottomSheetViewModel
import unnamed.ErrorScreen
import unnamed.ErrorViewModel
import unnamed.HotwireDestinationDefaults
import unnamed.LegacyBridgeLoader
import unnamed.NavigationState
import unnamed.SharedStateHolder
import unnamed.ToolbarScreen
import unnamed.ToolbarViewModel
import unnamed.WebBridge
import unnamed.WebChromeClientFactory

/**
 * Hotwire routes to this fragment by this URI string, so renaming it breaks any path rule that
 * points here.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/web/modal/sheet")
open class WebBottomSheetFragment : HotwireWebBottomSheetFragment(), HotwireDestinationDefaults {

    private val errorViewModel: ErrorViewModel by viewModel()
    private val navigationState: NavigationState by inject()
    /**
     * The fragment itself is passed as the Koin parameter, and the lazy delegate resolves the
     * loader once per fragment instance.
     */
    val destinationBridge: LegacyBridgeLoader by inject { parametersOf(this) }
    private val toolbarState: ToolbarViewModel by viewModel()
    private val bottomSheetViewModel: BottomSheetViewModel by viewModel()
    private val sharedStateHolder: SharedStateHolder by inject()

    private val webChromeClientFactory by lazy { WebChromeClientFactory() }

    final override fun createWebChromeClient(): HotwireWebChromeClient {
        return AppWebChromeClient(navigator.session, webChromeClientFactory)
    }

    final override fun createErrorView(error: VisitError): View {
        val viewModel = errorViewModel
        viewModel.updateState { viewModel.stateForError(error) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorScreen(errorViewModel)
            }
        }
    }

    final override fun onColdBootPageStarted(location: String) {
        super.onColdBootPageStarted(location)
        // The bridge is marked not ready for the whole cold boot; enable() runs only after the
        // page completes.
        destinationBridge.bridge?.isReady = false
    }

    override fun onColdBootPageCompleted(location: String) {
        super.onColdBootPageCompleted(location)
        destinationBridge.enable()
    }

    /**
     * No native Toolbar is given to navigation; the toolbar is the Compose view set up in
     * onViewCreated.
     */
    final override fun toolbarForNavigation(): Toolbar? = null

    final override fun shouldObserveTitleChanges(): Boolean = false

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.web_bottom_sheet_fragment, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation state is pushed before setContent so the first composition already has it.
        this.view?.findViewById<ComposeView>(R.id.compose_toolbar)?.apply {
            toolbarState.toolbarNavigationUpdate(
                topLevelDestination = navigator.isAtStartDestination(),
                modalDestination = isModal,
                displaysShareButton = pathProperties["displays_share_button"] as Boolean? ?: true,
            )
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ToolbarScreen(toolbarState)
            }
        }
    }

    final override fun onWebViewAttached(webView: HotwireWebView) {
        super.onWebViewAttached(webView)
        destinationBridge.attachToCoordinator()
        // Nested scrolling is on only while this fragment holds the web view, and is turned off
        // again on detach.
        webView.isNestedScrollingEnabled = true
    }

    final override fun onWebViewDetached(webView: HotwireWebView) {
        super.onWebViewDetached(webView)
        val loader = destinationBridge
        // The bridge drops its web view before the loader drops the bridge. Until a bridge is set
        // again, the bridge?. calls here do nothing.
        loader.bridge?.webView = null
        loader.bridge = null
        webView.isNestedScrollingEnabled = false
    }

    final override fun onStart() {
        super.onStart()
        // This runs on every start, but is skipped while no bridge is held.
        destinationBridge.bridge?.evaluate(WebBridge.javascript("connectCable()"))
    }
}
