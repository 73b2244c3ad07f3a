// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

import android.webkit.WebView
import dev.hotwire.core.logging.logWarning

/**
 * The bridge side of one destination: makes its components on the first message for their name
 * and carries their replies to the page.
 */
class BridgeDelegate<D : BridgeDestination>(
    val location: String,
    val destination: D,
    private val componentFactories: List<BridgeComponentFactory<D, BridgeComponent<D>>>,
) {
    private var bridge: Bridge? = null
    private val components = linkedMapOf<String, BridgeComponent<D>>()
    private var viewCreated = false

    fun onWebViewAttached(webView: WebView) {
        bridge = Bridge.getBridgeFor(webView)?.also { it.delegate = this }
    }

    fun onWebViewDetached() {
        bridge?.let { if (it.delegate === this) it.delegate = null }
        bridge = null
    }

    fun onViewCreated() {
        viewCreated = true
        components.values.forEach { (it as? BridgeComponentFragmentLifecycle)?.onViewCreated() }
    }

    fun onDestroyView() {
        viewCreated = false
        components.values.forEach { (it as? BridgeComponentFragmentLifecycle)?.onDestroyView() }
    }

    internal fun receive(message: Message) {
        val component = components[message.component] ?: createComponent(message.component)
        if (component == null) {
            logWarning("bridgeMessageForUnknownComponent", message.component)
            return
        }
        component.didReceive(message)
    }

    internal fun replyWith(message: Message): Boolean = bridge?.replyWith(message) ?: false

    private fun createComponent(name: String): BridgeComponent<D>? {
        val factory = componentFactories.firstOrNull { it.name == name } ?: return null
        val component = factory.create(this)
        components[name] = component
        // A component made after the view exists still hears about it.
        if (viewCreated) (component as? BridgeComponentFragmentLifecycle)?.onViewCreated()
        return component
    }
}
