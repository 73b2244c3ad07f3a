/*
 * The bottom inset reaches the page from the shared InsetsState by two routes. The current value
 * is sent once on each "connect". Every later value arrives through a collector started in
 * onViewCreated, which runs only while the view is at least STARTED. Both routes end in
 * sendInsets, which converts the value to CSS pixels and replies to the "connect" message.
 */
package com.evberio.bc4.feature.web.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeComponentFragmentLifecycle
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.InsetsState

/**
 * The "insets" component: after the page connects, it is told the bottom inset the native views
 * take from it (CSS pixels), and told again whenever it changes.
 */
class InsetsComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate), BridgeComponentFragmentLifecycle, KoinComponent {
    /**
     * Injected lazily from Koin on first use.
     */
    private val insetsState: InsetsState by inject()

    @Serializable
    data class InsetsData(val bottom: Int)

    override fun onReceive(message: Message) {
        // Other events are ignored.
        if (message.event == "connect") sendInsets(insetsState.bottomInset.value)
    }

    override fun onViewCreated() {
        val fragment = delegate.destination.fragment
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                insetsState.bottomInset.collect { sendInsets(it) }
            }
        }
    }

    private fun sendInsets(bottomPx: Int) {
        val density = delegate.destination.fragment.resources.displayMetrics.density
        // Device pixels are divided by the density and truncated. For example, 126 px at density
        // 2.625 gives 48, and 100 px at density 3.0 gives 33.
        val data = encodeMessageData(InsetsData((bottomPx / density).toInt()), InsetsData.serializer(), InsetsData::class.java)
        // replyTo needs a received "connect" message to answer. A value collected before the page
        // has connected therefore has nothing to reply to.
        replyTo("connect", data)
    }
}
