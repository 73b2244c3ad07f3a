package com.evberio.bc4.feature.login.ui.web

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import dev.hotwire.core.config.Hotwire
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LoginCallback
import unnamed.MultiModeWebViewClient

class LaunchpadWebView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : WebView(context, attrs), KoinComponent {
        var callback: LoginCallback? = null

        // Resolved on first use from the dependency container.
        private val application: Application by inject()

        // The user agent read below resolves application during construction. The dependency
        // container must therefore be ready before this view is created, and the property must
        // stay declared above this block.
        init {
            settings.javaScriptEnabled = true
            settings.userAgentString =
                Hotwire.config.userAgentWithWebViewDefault(application)

            webViewClient = MultiModeWebViewClient(this, 1.toByte())
        }
    }
