package com.evberio.bc4.feature.login.ui.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import dev.hotwire.core.config.Hotwire
import unnamed.DeferredProvider
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.LoginCallback
import unnamed.MultiModeWebViewClient
import unnamed.NotificationSettingsHelper
import unnamed.ProfileHandler

class LaunchpadWebView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : WebView(context, attrs), ProfileHandler {
        var callback: LoginCallback? = null

        // Resolved on first use from the dependency container.
        val deviceHelperLazy: LazyValue =
            LazyFactory.lazy(LazyMode.SYNCHRONIZED, DeferredProvider(this, 7.toByte()))

        private val deviceHelper: NotificationSettingsHelper
            get() = deviceHelperLazy.value as NotificationSettingsHelper

        // The user agent read below resolves deviceHelperLazy during construction. The dependency
        // container must therefore be ready before this view is created, and the property must
        // stay declared above this block.
        init {
            settings.javaScriptEnabled = true
            settings.userAgentString =
                Hotwire.config.userAgentWithWebViewDefault(deviceHelper.application)

            webViewClient = MultiModeWebViewClient(this, 1.toByte())
        }
    }
