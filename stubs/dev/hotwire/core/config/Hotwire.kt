// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.config

import android.content.Context
import dev.hotwire.core.turbo.config.PathConfiguration
import dev.hotwire.core.turbo.webview.WebViewInfo

/** Entry point: the shared configuration and the path-configuration loading. */
object Hotwire {
    val config: HotwireConfig = HotwireConfig()

    /**
     * Loads the bundled asset file at once and the remote file in the background; each one that
     * loads replaces the rules and settings.
     */
    fun loadPathConfiguration(context: Context, location: PathConfiguration.Location) {
        config.pathConfiguration.load(context.applicationContext, location)
    }

    fun webViewInfo(context: Context): WebViewInfo = WebViewInfo(context)
}
