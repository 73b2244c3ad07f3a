// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.errors

import android.webkit.WebViewClient

/** The main page failed to load (WebViewClient.ERROR_* codes). */
sealed class WebError(open val errorCode: Int) : VisitError {
    data object Connect : WebError(WebViewClient.ERROR_CONNECT)

    data object IO : WebError(WebViewClient.ERROR_IO)

    data object HostLookup : WebError(WebViewClient.ERROR_HOST_LOOKUP)

    data class Other(override val errorCode: Int, val description: String?) : WebError(errorCode)

    companion object {
        fun from(errorCode: Int, description: String?): WebError = when (errorCode) {
            WebViewClient.ERROR_CONNECT -> Connect
            WebViewClient.ERROR_IO -> IO
            WebViewClient.ERROR_HOST_LOOKUP -> HostLookup
            else -> Other(errorCode, description)
        }
    }
}
