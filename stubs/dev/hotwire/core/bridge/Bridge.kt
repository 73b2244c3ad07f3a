// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

import android.annotation.SuppressLint
import android.webkit.WebView
import dev.hotwire.core.logging.logError
import dev.hotwire.core.logging.logWarning
import dev.hotwire.core.security.JavascriptChannel
import dev.hotwire.core.security.isTrustedForNativeAccess
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The page sends window.HotwireNativeBridge.postMessage(JSON.stringify(message)); replies call
 * window.hotwireNativeBridge.receive(message) when the page defines it. A message is
 * {"id", "component", "event", "metadata": {"url"}, "data": {...}}.
 */
class Bridge internal constructor(webView: WebView) {
    // Held weakly: [bridges] keys its web views weakly, and a bridge holding its own would keep it (and its activity) forever.
    private val webView = WeakReference(webView)
    internal var delegate: BridgeDelegate<*>? = null

    init {
        addChannel(webView, JavascriptChannel(INTERFACE_NAME) { json -> receive(json) })
    }

    @SuppressLint("JavascriptInterface")
    private fun addChannel(webView: WebView, channel: JavascriptChannel) {
        webView.addJavascriptInterface(channel, channel.name)
    }

    private fun receive(json: String) {
        val webView = webView.get() ?: return
        if (!isTrustedForNativeAccess(webView.url)) {
            logWarning("bridgeMessageFromUntrustedOrigin", webView.url.toString())
            return
        }
        val message = try {
            parse(json)
        } catch (e: Exception) {
            logError("bridgeMessageUnreadable", e)
            return
        }
        delegate?.receive(message)
    }

    internal fun replyWith(message: Message): Boolean {
        val webView = webView.get() ?: return false
        webView.evaluateJavascript("window.$RECEIVER && window.$RECEIVER.receive(${encode(message)})", null)
        return true
    }

    private fun parse(json: String): Message {
        val root = hotwireJson.parseToJsonElement(json).jsonObject
        val metadata = (root["metadata"] as? JsonObject)?.get("url")?.jsonPrimitive?.content?.let { Metadata(it) }
        return Message(
            id = root.getValue("id").jsonPrimitive.content,
            component = root.getValue("component").jsonPrimitive.content,
            event = root.getValue("event").jsonPrimitive.content,
            metadata = metadata,
            jsonData = (root["data"] ?: JsonObject(emptyMap())).toString(),
        )
    }

    private fun encode(message: Message): String = buildJsonObject {
        put("id", message.id)
        put("component", message.component)
        put("event", message.event)
        message.metadata?.let { put("metadata", buildJsonObject { put("url", JsonPrimitive(it.url)) }) }
        put("data", hotwireJson.parseToJsonElement(message.jsonData))
    }.toString()

    companion object {
        private const val INTERFACE_NAME = "HotwireNativeBridge"
        private const val RECEIVER = "hotwireNativeBridge"
        private val bridges = WeakHashMap<WebView, Bridge>()

        internal fun initialize(webView: WebView): Bridge = bridges.getOrPut(webView) { Bridge(webView) }

        internal fun getBridgeFor(webView: WebView): Bridge? = bridges[webView]
    }
}
