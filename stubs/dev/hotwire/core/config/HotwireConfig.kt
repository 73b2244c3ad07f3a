// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.config

import android.content.Context
import android.webkit.WebSettings
import dev.hotwire.core.bridge.BridgeComponentJsonConverter
import dev.hotwire.core.logging.HotwireLogger
import dev.hotwire.core.security.OriginTrustPolicy
import dev.hotwire.core.turbo.config.PathConfiguration
import dev.hotwire.core.turbo.webview.HotwireWebView
import dev.hotwire.navigation.config.NavigationRegistry

class HotwireConfig internal constructor() {
    val pathConfiguration: PathConfiguration = PathConfiguration()

    /** Null: nothing is logged. */
    var logger: HotwireLogger? = null

    /** Used by bridge components to encode and decode message data. */
    var jsonConverter: BridgeComponentJsonConverter? = null

    /** Null: every origin may be visited, and only start-location origins reach the bridge. */
    var originTrustPolicy: OriginTrustPolicy? = null

    var applicationUserAgentPrefix: String? = null

    /** Makes the WebView of each session. */
    var makeCustomWebView: (Context) -> HotwireWebView = { context -> HotwireWebView(context) }

    /** The prefix, then the library's part, which names the registered bridge components. */
    val userAgent: String
        get() {
            val components = NavigationRegistry.bridgeComponentFactories.joinToString(" ") { it.name }
            return listOfNotNull(applicationUserAgentPrefix?.takeIf { it.isNotBlank() },
                "Hotwire Native Android; Turbo Native Android; bridge-components: [$components];").joinToString(" ")
        }

    fun userAgentWithWebViewDefault(context: Context): String =
        "$userAgent ${WebSettings.getDefaultUserAgent(context)}"
}
