// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView of a session; Hotwire.config.makeCustomWebView may return a subclass. */
open class HotwireWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
