package unnamed

import com.melvinia.beacon.internal.presentation.webview.BeaconWebView

/**
 * The one Beacon web view, kept across bottom sheets so an opened Beacon keeps its page.
 */
internal object WebViewHolder {
    @JvmField
    var cachedWebView: BeaconWebView? = null
}
