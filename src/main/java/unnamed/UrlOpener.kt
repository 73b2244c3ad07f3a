package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens locations outside the app. */
object UrlOpener {
    /** In a browser tab; without a browser that supports tabs, in any app that can view it. */
    @JvmStatic
    fun openInBrowser(location: String, context: Context) {
        val uri = Uri.parse(location)
        try {
            CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) logger.log(LogLevel2.W, logTag(this), "No browser for $location", e)
            }
        }
    }
}
