/*
 * Hosts the Beacon web page inside a WebView and connects it to native code in both directions.
 * Construction configures the settings, user agent, client, cookies and the "Android" JavaScript
 * object, then loads the wrapper HTML with its script inlined. Native callers pass BridgeMessages
 * to sendOrQueue, which holds them in a shared pending list until the page reports SDK-loaded and
 * ready through BeaconJsBridge. The bridge callbacks move to the UI thread with post, update the
 * shared flags and queue, and notify the WebViewListeners. attach installs the activity-bound
 * clients, and destroy undoes the setup before the WebView itself is released.
 */
package com.melvinia.beacon.internal.presentation.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import com.melvinia.beacon.ui.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.BeaconCoordinator
import unnamed.BeaconDownloadListener
import unnamed.BlobDownloader
import unnamed.BridgeMessage
import unnamed.DialogWebChromeClient
import unnamed.EmptyWebViewClient
import unnamed.LoadMessage
import unnamed.PresentationWebViewClient
import unnamed.WebViewListener
import unnamed.replaceOrAdd
import unnamed.replaceSpecialChars

internal class BeaconWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs) {

    private val defaultBaseUrl = "https://example.com/"
    internal var sdkLoaded = false
    internal var ready = false
    internal var hasAttemptedLoad = false
    private val pendingMessages = mutableListOf<BridgeMessage>()
    /**
     * Every notification loop iterates over a toList() copy, so a listener can add or remove
     * listeners while being notified without a concurrent modification error.
     */
    internal val listeners = mutableSetOf<WebViewListener>()

    companion object {
        private const val BEACON_SCHEME = "https://beacon-v2.melvinia.net"

        private val localSchemes = setOf(
            "file",
            "about",
            "data",
            "javascript"
        )

        // When allowCrossDomainNavigation is false, every URL passes. When it is true, a URL
        // passes only if its scheme is file, about, data or javascript, or if its text starts with
        // BEACON_SCHEME. For example, mailto:x with the flag set fails both checks and returns
        // false.
        fun isUrlAllowed(url: String, allowCrossDomainNavigation: Boolean): Boolean {
            if (!allowCrossDomainNavigation) return true

            val scheme = Uri.parse(url).scheme
            if (scheme in localSchemes) return true

            return url.startsWith(BEACON_SCHEME)
        }
    }

    private var baseUrl: String? = null
    private val currentBaseUrl: String get() = baseUrl ?: defaultBaseUrl
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs a
     * launch inline when the caller is already on the main thread, so launches made inside post
     * blocks evaluate at once and in order.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The property initializers above run before this block because they are declared earlier.
     * That order matters, since loadBeaconHtml at the end reads currentBaseUrl and baseUrl is
     * still null, so the first load always uses defaultBaseUrl.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)

        settings.apply {
            // Core WebView settings
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = false
            allowContentAccess = true
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // Cache settings
            cacheMode = WebSettings.LOAD_DEFAULT

            // Disable zoom
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }

        // Looks up a fixed package name rather than the host app's. The result falls back to
        // "1.0.0" when that package is not installed or has no versionName.
        val appVersion = try {
            context.packageManager.getPackageInfo("com.melvinia.beacon", 0).versionName ?: "1.0.0"
        } catch (e: PackageManager.NameNotFoundException) {
            "1.0.0"
        }

        // The tablet flag comes from a resource boolean, so on a tablet running release 14 the
        // value is "Android 14 Tablet".
        val model = if (context.resources.getBoolean(R.bool.hs_beacon_is_tablet)) {
            "Android ${Build.VERSION.RELEASE} Tablet"
        } else {
            "Android ${Build.VERSION.RELEASE}"
        }

        // Takes the host app's own package name and version. Any failure yields the pair "Unknown"
        // and "1.0.0".
        val (beaconSdk, beaconSdkVersion) = try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            context.packageName to (pInfo.versionName ?: "1.0.0")
        } catch (e: Exception) {
            "Unknown" to "1.0.0"
        }

        val deviceBrand = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val cleanDeviceBrand = deviceBrand.replaceSpecialChars()
        val cleanDeviceModel = deviceModel.replaceSpecialChars()
        val cleanModel = model.replaceSpecialChars()
        val secondLevel = "${beaconSdk.replaceSpecialChars()}/${beaconSdkVersion.replaceSpecialChars()}"

        // Produces BeaconMobileSDK/<appVersion> (<brand>; <model>; <os model>;
        // <package>/<version>). Every part except appVersion is first passed through
        // replaceSpecialChars.
        settings.userAgentString = buildString {
            append("BeaconMobileSDK/$appVersion ")
            append("($cleanDeviceBrand; ")
            append("$cleanDeviceModel; ")
            append("$cleanModel; ")
            append(secondLevel)
            append(")")
        }

        // Hide scrollbars to prevent them from appearing when content exceeds bounds
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        webViewClient = PresentationWebViewClient(this)

        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(this@BeaconWebView, true)
        }

        // The page sees this object as window.Android. It is registered before the load below, so
        // the freshly loaded page can call it. destroy removes it under the same name.
        addJavascriptInterface(BeaconJsBridge(), "Android")

        loadBeaconHtml()
    }

    /**
     * The new base URL is used only by later calls to loadBeaconHtml. The page already loaded
     * during init keeps its original base.
     */
    internal fun setBaseURL(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    private fun setupDownloadListener(activity: Activity) {
        setDownloadListener(BeaconDownloadListener(activity, this))
    }

    /**
     * Removes only the listeners flagged as bound to an activity, so listeners from a previous
     * activity are dropped while the others remain. The dialog chrome client and the download
     * listener are then rebuilt for the new activity.
     */
    fun attach(activity: FragmentActivity) {
        listeners.removeAll { it.isBoundToActivity }
        webChromeClient = DialogWebChromeClient(activity)
        setupDownloadListener(activity)
    }

    internal fun openExternalUrl(url: String) {
        // Tries a Custom Tab first and falls back to a plain ACTION_VIEW intent with NEW_TASK. If
        // the fallback also throws, the error is logged only when logging is enabled, and any
        // failure while reading that setting counts as disabled.
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            try {
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()

                customTabsIntent.intent.data = url.toUri()
                context.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
            } catch (ignored: Exception) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            val loggingEnabled = try {
                BeaconCoordinator.instance.areLogsEnabled()
            } catch (ignored: Exception) {
                false
            }
            if (loggingEnabled) {
                Timber.tag("BeaconWebView").e(e, "Failed to open URL externally")
            }
        }
    }

    /**
     * Sent directly only once both sdkLoaded and ready are true. A LoadMessage replaces a queued
     * one, or goes first, in replaceOrAdd rather than being appended.
     */
    internal fun sendOrQueue(message: BridgeMessage) {
        // The script call is launched on scope and is not awaited.
        if (sdkLoaded && ready) {
            scope.launch { evaluateJavascript(message.toScriptCall(context), null) }
            return
        }

        if (message is LoadMessage) {
            replaceOrAdd(pendingMessages, message, { it is LoadMessage }, { if (it.isNotEmpty()) 0 else null })
            return
        }

        // Messages other than LoadMessage are appended in arrival order, and onBeaconReady sends
        // them in that same order.
        pendingMessages.add(message)
    }

    /**
     * Every callback returns the result of View.post, which is whether the block was queued. The
     * blocks run on the UI thread, so the flags and pendingMessages are touched only there.
     */
    inner class BeaconJsBridge {

        @android.webkit.JavascriptInterface
        fun onBeaconSdkLoaded(): Boolean {
            return post {
                sdkLoaded = true

                // Send only the latest LoadMessage, if any
                val loadMessage = pendingMessages.filterIsInstance<LoadMessage>().lastOrNull()
                if (loadMessage != null) {
                    scope.launch { evaluateJavascript(loadMessage.toScriptCall(context), null) }
                    // Remove all LoadMessages after sending
                    pendingMessages.removeAll { it is LoadMessage }
                }

                listeners.toList().forEach { it.onSdkLoaded() }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBeaconSdkLoadError(error: String): Boolean {
            return post {
                listeners.toList().forEach { it.onSdkLoadError(error) }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBeaconOpened(): Boolean {
            return post {
                val loggingEnabled = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (ignored: Exception) {
                    false
                }
                if (loggingEnabled) {
                    Timber.tag("BeaconWebView").d("Beacon opened")
                }
                listeners.toList().forEach { it.onOpened() }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBeaconClosed(): Boolean {
            return post {
                val loggingEnabled = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (ignored: Exception) {
                    false
                }
                if (loggingEnabled) {
                    Timber.tag("BeaconWebView").d("Beacon closed")
                }
                listeners.toList().forEach { it.onClosed() }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBeaconDestroyed(): Boolean {
            return post {
                // Resets all three flags and empties the queue, so messages sent afterwards are
                // held again until the page reports loaded and ready once more.
                sdkLoaded = false
                ready = false
                hasAttemptedLoad = false
                pendingMessages.clear()
            }
        }

        @android.webkit.JavascriptInterface
        fun onBeaconBackPressed(result: String): Boolean {
            return post {
                // shouldClose is false only when the trimmed result equals "true" ignoring case.
                // For example, " TRUE " gives false, while "false" or "1" gives true.
                val shouldClose = !result.trim().equals("true", ignoreCase = true)
                listeners.toList().forEach { it.onBackPressed(shouldClose) }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBeaconReady(): Boolean {
            return post {
                // ready is set before the listeners run, so a message a listener sends from
                // onReady goes out directly if sdkLoaded is already true.
                ready = true
                // messages is the same list object as pendingMessages, not a copy. Because the
                // launches run inline on the main thread, every script call is issued before the
                // clear below. This flush sends the queued messages even if sdkLoaded is still
                // false.
                val messages = pendingMessages

                settings.cacheMode = WebSettings.LOAD_DEFAULT

                listeners.toList().forEach { it.onReady() }

                messages.forEach { message ->
                    scope.launch { evaluateJavascript(message.toScriptCall(context), null) }
                }

                pendingMessages.clear()
            }
        }

        @android.webkit.JavascriptInterface
        fun onChatStarted(eventData: String): Boolean {
            return post {
                listeners.toList().forEach { it.onChatStarted(eventData) }
            }
        }

        @android.webkit.JavascriptInterface
        fun onEmailSent(eventData: String): Boolean {
            return post {
                listeners.toList().forEach { it.onEmailSent(eventData) }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBlobDataReady(base64Data: String, filename: String, mimetype: String): Boolean {
            return post {
                // Captured on the UI thread before the save runs in BlobDownloader's scope.
                val viewContext = context
                // The launch does not wait for saveBlob, so the posted block returns as soon as
                // the save has been started.
                BlobDownloader.scope.launch {
                    BlobDownloader.saveBlob(base64Data, filename, mimetype, viewContext)
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun onBlobDataError(error: String): Boolean {
            return post {
                val viewContext = context
                val message = "Blob extraction failed: $error"
                val loggingEnabled = try {
                    BeaconCoordinator.instance.areLogsEnabled()
                } catch (ignored: Exception) {
                    false
                }
                if (loggingEnabled) {
                    Timber.tag("DownloadHandler").e(message)
                }
                // The toast is shown whether or not logging is enabled.
                Toast.makeText(viewContext, "Failed to download file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun destroy() {
        // The listeners and the queue are cleared first, so callbacks already posted find nothing
        // to notify or flush.
        listeners.clear()
        pendingMessages.clear()

        try {
            removeJavascriptInterface("Android")
        } catch (e: Exception) {
            // Ignore
        }

        // The clients are swapped out before about:blank is loaded, so that navigation does not
        // reach PresentationWebViewClient or the activity-bound chrome client.
        webViewClient = EmptyWebViewClient()
        webChromeClient = null

        stopLoading()
        clearHistory()
        loadUrl("about:blank")

        (parent as? ViewGroup)?.removeView(this)

        // The view is removed from its parent before this call, because a WebView is expected to
        // be out of the view hierarchy when destroyed.
        super.destroy()
    }

    internal fun loadBeaconHtml() {
        try {
            val htmlTemplate = context.assets.open("beacon_wrapper.html").use { input ->
                input.bufferedReader().use { it.readText() }
            }

            val wrapperJs = context.assets.open("beacon_wrapper.js").use { input ->
                input.bufferedReader().use { it.readText() }
            }

            // The external script tag is replaced with the JavaScript inlined. If the template
            // does not contain StringReplacer exactly, replace changes nothing.
            val html = htmlTemplate.replace(StringReplacer, "<script>$wrapperJs</script>")

            // Relative URLs, cookies and the page origin resolve against currentBaseUrl rather
            // than a data URL.
            loadDataWithBaseURL(
                currentBaseUrl,
                html,
                "text/html",
                "UTF-8",
                null
            )
        } catch (e: Exception) {
            val loggingEnabled = try {
                BeaconCoordinator.instance.areLogsEnabled()
            } catch (ignored: Exception) {
                false
            }
            if (loggingEnabled) {
                Timber.tag("BeaconWebView").e(e, "Failed to load Beacon HTML content")
            }
            // Runs when either asset fails to read. The template is then loaded directly by URL,
            // without inlining the script.
            loadUrl("file:///android_asset/beacon_wrapper.html")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}

/**
 * Matched as literal text, so any difference in quoting or spacing in the template leaves the tag
 * in place.
 */
private const val StringReplacer = "<script src=\"beacon_wrapper.js\"></script>"
