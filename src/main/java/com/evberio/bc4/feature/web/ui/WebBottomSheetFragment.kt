/*
 * Shows a web page inside a bottom sheet, using its own Compose toolbar and error screen in place
 * of the library's. onViewCreated sets the toolbar flags from the navigation state, and collects
 * toolbar events only to pop the sheet. A LegacyBridgeLoader follows the web view: it is bound on
 * attach, marked uninitialized when a cold boot starts, loaded when the cold boot completes and
 * cleared on detach. onStart calls connectCable() through the bridge only when one is set. Nested
 * scrolling is on only while a web view is attached.
 */
package com.evberio.bc4.feature.web.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.bc4.feature.web.R
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.webview.HotwireWebChromeClient
import dev.hotwire.core.turbo.webview.HotwireWebView
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import dev.hotwire.navigation.fragments.HotwireWebBottomSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import unnamed.ChecklistViewModel
import unnamed.ErrorScreen
import unnamed.ErrorViewModel
import unnamed.HotwireDestinationDefaults
import unnamed.LegacyBridgeLoader
import unnamed.NativeBridge
import unnamed.ToolbarEvent
import unnamed.ToolbarScreen

@HotwireDestinationDeepLink(uri = "hotwire://fragment/web/modal/sheet")
open class WebBottomSheetFragment : HotwireWebBottomSheetFragment(), HotwireDestinationDefaults {

    /**
     * Set by createErrorView before each error screen is composed, and read by ErrorScreen from
     * this same instance.
     */
    private val errorViewModel: ErrorViewModel by viewModel()
    /**
     * Built with this fragment as its parameter; the callbacks below read, reset and clear its
     * bridge field.
     */
    val destinationBridge: LegacyBridgeLoader by inject { parametersOf(this) }
    private val toolbarViewModel: ChecklistViewModel by viewModel()

    final override fun createWebChromeClient(): HotwireWebChromeClient {
        return HotwireWebChromeClient(navigator.session)
    }

    final override fun createErrorView(error: VisitError): View {
        val viewModel = errorViewModel
        // The state is set before the ComposeView exists, so the first composition already shows
        // this error.
        viewModel.updateState { viewModel.stateForError(error) }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorScreen(errorViewModel, { navigator.route("https://status.example") }) { contactSupport() }
            }
        }
    }

    final override fun onColdBootPageStarted(location: String) {
        super.onColdBootPageStarted(location)
        // Marks the current bridge as not initialized while the new page boots; with a null bridge
        // this does nothing, and onColdBootPageCompleted loads the bridge again.
        destinationBridge.bridge?.initialized = false
    }

    /**
     * Unlike the other callbacks this one is not final, so subclasses can add work after the
     * legacy bridge loads.
     */
    override fun onColdBootPageCompleted(location: String) {
        super.onColdBootPageCompleted(location)
        destinationBridge.loadLegacyBridge()
    }

    /**
     * A null toolbar here, together with shouldObserveTitleChanges returning false, leaves toolbar
     * and title handling to the Compose toolbar set up in onViewCreated.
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

        this.view?.findViewById<ComposeView>(R.id.compose_toolbar)?.apply {
            // The flags are whether this is the start destination, whether the fragment is modal,
            // and the displays_share_button path property, which becomes true when it is missing
            // or null.
            toolbarViewModel.updateFlags(
                navigator.isAtStartDestination(),
                isModal,
                pathProperties["displays_share_button"] as Boolean? ?: true,
            )
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ToolbarScreen(toolbarViewModel)
            }
        }

        // The sheet's toolbar closes the sheet; its other items go to the page's components.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                toolbarViewModel.events.collect { event ->
                    if (event == ToolbarEvent.NavigateBack) navigator.pop()
                }
            }
        }
    }

    final override fun onWebViewAttached(webView: HotwireWebView) {
        super.onWebViewAttached(webView)
        destinationBridge.bindToSession()
        // Enabled only while a web view is attached; onWebViewDetached turns it off again.
        webView.isNestedScrollingEnabled = true
    }

    final override fun onWebViewDetached(webView: HotwireWebView) {
        super.onWebViewDetached(webView)
        val loader = destinationBridge
        // The bridge drops this loader before the loader drops the bridge. Until a bridge is set
        // again, the bridge?. calls here do nothing.
        loader.bridge?.pendingState = null
        loader.bridge = null
        webView.isNestedScrollingEnabled = false
    }

    final override fun onStart() {
        super.onStart()
        // connectCable() runs only when a bridge is set, so a start that follows onWebViewDetached
        // does nothing here.
        destinationBridge.bridge?.let { NativeBridge.evaluateScript(it, NativeBridge.buildBridgeCall("connectCable()")) }
    }
}
