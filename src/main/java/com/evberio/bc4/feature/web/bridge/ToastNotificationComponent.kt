/*
 * Every message, whatever its event, is shown as a long toast.
 */
package com.evberio.bc4.feature.web.bridge

import android.widget.Toast
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.serialization.Serializable

/** The "toast-notification" component: the page's notice shows as a toast. */
class ToastNotificationComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate) {
    @Serializable
    data class ToastData(val message: String)

    override fun onReceive(message: Message) {
        /**
         * A message without decodable text is ignored.
         */
        val data = decodeMessageData(message.jsonData, ToastData.serializer(), ToastData::class.java) ?: return
        /**
         * If the fragment is not attached, its context is null and no toast is shown.
         */
        val context = delegate.destination.fragment.context ?: return
        Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
    }
}
