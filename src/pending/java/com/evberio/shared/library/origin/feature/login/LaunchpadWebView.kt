/*
 * A WebView with JavaScript enabled that sends a user agent built by the injected DeviceHelper and
 * hands page handling to a LaunchpadWebViewClient bound to this view. Callers may attach a
 * LaunchpadCallback.
 */
package com.evberio.shared.library.origin.feature.login

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import device.DeviceHelper

import launchpad.LaunchpadCallback
import launchpad.LaunchpadWebViewClient

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("SetJavaScriptEnabled")
class LaunchpadWebView : WebView, KoinComponent {
    private val deviceHelper by inject<DeviceHelper>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        settings.javaScriptEnabled = true
        // deviceHelper is resolved lazily from Koin on first use here, so Koin must be running
        // before this view is inflated.
        settings.userAgentString = deviceHelper.userAgent(this)
        webViewClient = LaunchpadWebViewClient(this)
    }

    var callback: LaunchpadCallback? = null
}
