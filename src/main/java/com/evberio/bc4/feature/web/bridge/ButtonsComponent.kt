/*
 * Two paths share one view model that is fetched from the destination's fragment. onReceive pushes
 * the page's button list into it, and onViewCreated collects its events and answers taps. A
 * button's index is its position in the last "connect" list, so the page must read a reply against
 * that same list. Taps are forwarded only while the fragment's view is at least STARTED:
 * collection stops below that state and restarts when the view returns to it.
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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ButtonClickData
import unnamed.ChecklistViewModel
import unnamed.IconData
import unnamed.IconDataSerializer
import unnamed.PageButton
import unnamed.ToolbarEvent

/**
 * The "buttons" component: the page's buttons go into the native toolbar; a tap is replied to
 * the page with the button's index.
 */
class ButtonsComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate), BridgeComponentFragmentLifecycle {
    @Serializable
    data class ButtonItem(
        val title: String,
        @Serializable(with = IconDataSerializer::class) val icon: IconData? = null,
    )

    @Serializable
    data class ConnectData(val buttons: List<ButtonItem> = emptyList())

    /**
     * Resolved on every access, not cached. getViewModel with the fragment as owner returns the
     * same instance while the fragment lives, so both paths reach one view model.
     */
    private val toolbar: ChecklistViewModel
        get() = delegate.destination.fragment.getViewModel()

    override fun onReceive(message: Message) {
        when (message.event) {
            "connect" -> {
                // If the data cannot be decoded, the message is dropped and the toolbar keeps its
                // current buttons.
                val data = decodeMessageData(message.jsonData, ConnectData.serializer(), ConnectData::class.java) ?: return
                // Indexes follow list order: [Edit, Share] becomes PageButton(0, "Edit", …) and
                // PageButton(1, "Share", …). A button without an icon gets a null icon URL.
                toolbar.setButtons(data.buttons.mapIndexed { index, button -> PageButton(index, button.title, button.icon?.url) })
            }
            "disconnect" -> toolbar.setButtons(emptyList())
        }
    }

    override fun onViewCreated() {
        val fragment = delegate.destination.fragment
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ButtonSelected events are answered; every other toolbar event is skipped.
                toolbar.events.collect { event ->
                    if (event is ToolbarEvent.ButtonSelected) {
                        @Suppress("UNCHECKED_CAST")
                        val serializer = ButtonClickData.Companion.serializer() as KSerializer<ButtonClickData>
                        // The reply answers the last "connect" message, carrying the tapped
                        // button's index.
                        replyTo("connect", encodeMessageData(ButtonClickData(event.index), serializer, ButtonClickData::class.java))
                    }
                }
            }
        }
    }
}
