package unnamed

import android.webkit.WebViewClient

/**
 * Set while the Beacon web view is torn down, so no earlier client gets callbacks.
 */
class EmptyWebViewClient : WebViewClient()
