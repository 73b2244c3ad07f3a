/*
 * A Turbo session nav host that takes its activity and fragment destinations from an injected
 * registry. It chooses the path configuration location, with a bundled asset always and a remote
 * URL only when a debug setting is on. Every WebView that the session creates gets its user agent,
 * dark mode handling below Android 13, autofill exclusion, contents-debugging switch and a
 * WebViewBridge tag. After the session is created, debug logging is turned on when a feature flag
 * asks for it.
 */
package com.evberio.shared.library.origin.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.webkit.WebView

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.squareup.moshi.Moshi

import core.SessionConfig
import core.UserAgentProvider

import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.views.TurboWebView

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import origin.FeatureFlags
import origin.RegisteredDestinations

import pathconfig.PathConfigViewModel

import settings.DebugSettings

import webview.WebViewBridge

abstract class BaseNavHostFragment : TurboSessionNavHostFragment(), KoinComponent {
    private val pathConfigViewModel: PathConfigViewModel by viewModel()
    val sessionConfigHolder: SessionConfig by inject()
    private val featureFlags: FeatureFlags by inject()
    private val destinationRegistry: RegisteredDestinations by inject()
    private val webUserAgentProvider: UserAgentProvider by inject()
    private val debugSettings: DebugSettings by inject()
    private val moshi: Moshi by inject()

    /**
     * These initializers run during construction and read the lazy Koin property at once, so Koin
     * must be started before the fragment is created.
     */
    override val registeredActivities = destinationRegistry.activities
    override val registeredFragments = destinationRegistry.fragments

    /**
     * Worked out again on every read, from the path config view model's settings rather than the
     * injected debugSettings; with the remote flag off it yields Location("json/android-v3.json",
     * null), so only the bundled asset is used.
     */
    override val pathConfigurationLocation: TurboPathConfiguration.Location
        get() {
            val pathConfig = pathConfigViewModel.pathConfig
            val settings = pathConfig.debugSettings
            val remoteUrl = if (settings.remotePathConfigEnabled) {
                pathConfig.sessionConfig.urlFor("/configurations/android-v3.json")
            } else {
                null
            }
            return TurboPathConfiguration.Location("json/android-v3.json", remoteUrl)
        }

    override fun onCreateWebView(context: Context): TurboWebView {
        val webView = super.onCreateWebView(context)

        // The user agent is built from the WebView as the superclass created it, before any
        // settings below change.
        val userAgent = webUserAgentProvider.userAgent(webView)

        // Dark mode is true only when the night bits of uiMode equal UI_MODE_NIGHT_YES, so an
        // undefined night mode counts as light.
        val isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val webDebuggingEnabled = debugSettings.webContentsDebuggingEnabled

        // Below Android 13, WebView dark mode is configured through WebSettingsCompat
        when {
            // On Android 13 and later this when has no branch, so none of these settings is
            // touched.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                // Limits forced darkening to pages whose web theme allows it.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY,
                    )
                }

                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    // Dark mode forces darkening on, and light mode leaves it on auto.
                    if (isDarkMode) {
                        WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                    } else {
                        WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_AUTO)
                    }
                }
            }
        }

        webView.settings.userAgentString = userAgent
        webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        // This is a static WebView switch, so it applies to every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(webDebuggingEnabled)
        // The view's tag holds the WebViewBridge, so nothing else may use it.
        webView.tag = WebViewBridge(webView, moshi)

        return webView
    }

    override fun onSessionCreated() {
        super.onSessionCreated()
        // Logging is only turned on here, never off.
        if (featureFlags.debugLoggingEnabled) {
            session.setDebugLoggingEnabled(true)
        }
    }
}
