// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.webview

import android.content.Context
import android.net.Uri
import androidx.webkit.WebViewCompat

/** The WebView implementation installed on the device. */
class WebViewInfo(context: Context) {
    enum class WebViewType {
        SYSTEM,
        CHROME,
        UNKNOWN,
    }

    val packageName: String?
    val versionName: String?

    init {
        val webViewPackage = try {
            WebViewCompat.getCurrentWebViewPackage(context)
        } catch (e: RuntimeException) {
            null
        }
        packageName = webViewPackage?.packageName
        versionName = webViewPackage?.versionName
    }

    /** The number before the first dot of the version name, e.g. 120 for "120.0.6099.43". */
    val majorVersion: Int? = versionName?.substringBefore('.')?.toIntOrNull()

    val webViewType: WebViewType = when {
        packageName == null -> WebViewType.UNKNOWN
        packageName.startsWith("com.android.chrome") || packageName.startsWith("com.chrome.") -> WebViewType.CHROME
        packageName == "com.google.android.webview" || packageName == "com.android.webview" -> WebViewType.SYSTEM
        else -> WebViewType.UNKNOWN
    }

    /** The Play Store page of the installed WebView package, to update it. */
    val playStoreWebViewAppUri: Uri
        get() = Uri.parse("market://details?id=${packageName ?: "com.google.android.webview"}")
}
