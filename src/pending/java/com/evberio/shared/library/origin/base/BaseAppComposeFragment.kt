/*
 * A Turbo fragment whose view is a ComposeView. The ComposeView collects the subclass view model's
 * state flow and draws each value through renderContent. Most Turbo destination callbacks go to
 * NativeDestinationDefaults with this fragment as the destination. Loading, reset and request
 * callbacks do nothing.
 */
package com.evberio.shared.library.origin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView

import core.SessionConfig

import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.views.TurboWebView

import org.koin.android.ext.android.inject

import origin.ComposeViewModel
import origin.NativeDestination
import origin.NativeDestinationDefaults
import origin.Route

import web.PageRequest

import z6.a_2

/**
 * S is the state type that renderContent expects, and M's state flow must emit values of that
 * type.
 */
abstract class BaseAppComposeFragment<M : ComposeViewModel, S> : TurboFragment(), NativeDestination {

    abstract val viewModel: M

    /**
     * There is no WebView of its own: it always returns the one owned by the current Turbo
     * session.
     */
    override val webView: TurboWebView
        get() = session.webView

    val config: SessionConfig by inject()
    private val hub: SessionConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition strategy comes from a_2.i; BaseTsComposeFragment keeps ComposeView's
            // default instead.
            setViewCompositionStrategy(a_2.i)
            setContent {
                // The cast to S is unchecked, so a wrong state type shows up only where the
                // subclass uses the value, and each new emission recomposes.
                @Suppress("UNCHECKED_CAST")
                val state = viewModel.state.collectAsState().value as S
                renderContent(state)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the Turbo fragment's own view setup.
        NativeDestinationDefaults.onViewCreated(this)
    }

    @Composable
    abstract fun renderContent(state: S)

    /**
     * Destination callbacks are delegated to the shared destination defaults
     */
    override fun onPageLoaded(url: String) = NativeDestinationDefaults.onPageLoaded(this, url)
    override fun onPageError(url: String) = NativeDestinationDefaults.onPageError(this, url)
    override fun shouldNavigateTo(url: String): Boolean = NativeDestinationDefaults.shouldNavigateTo(this, url)
    override fun shouldHandleLocation(fullUrl: String): Boolean =
        NativeDestinationDefaults.shouldHandleLocation(this, fullUrl)
    override fun getRouteFor(location: String): Route = NativeDestinationDefaults.getRouteFor(this, location)
    override fun onVisitStarted(url: String) = NativeDestinationDefaults.onVisitStarted(this, url)
    override fun getNavigationOptions(location: String, properties: HashMap<String, String>) =
        NativeDestinationDefaults.getNavigationOptions(this, location, properties)

    override fun isRestoring(): Boolean = NativeDestinationDefaults.isRestoring(this)

    override fun getHeaders(url: String): HashMap<String, String> = NativeDestinationDefaults.getHeaders(this, url)
    override fun getSessionHeaders(): HashMap<String, String> = NativeDestinationDefaults.getSessionHeaders(this)

    override fun isNavigationRequired(): Boolean {
        // A navigation is required only while previousLocation is null.
        return previousLocation == null
    }

    /**
     * Page title changes from the web view are not applied to this screen.
     */
    override fun shouldObserveTitleChanges(): Boolean = false

    /**
     * No-op callbacks
     */
    override fun onLoadingChanged(loading: Boolean) = Unit
    override fun onPageReset() = Unit
    override fun onRequestHandled(request: PageRequest) = Unit
}
