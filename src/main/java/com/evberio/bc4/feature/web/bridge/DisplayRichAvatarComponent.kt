/*
 * Every message, whatever its event, is decoded as avatar data and turned into a route to that
 * person's page under the current destination's base URL.
 */
package com.evberio.bc4.feature.web.bridge

import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.serialization.KSerializer
import unnamed.AvatarMessageData
import unnamed.HotwireDestinationDefaults
import unnamed.MessageDataSerializer

/**
 * The "display-rich-avatar" component: a tap on a person's avatar in the page shows that
 * person's profile.
 */
class DisplayRichAvatarComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate) {
    override fun onReceive(message: Message) {
        @Suppress("UNCHECKED_CAST")
        val serializer = MessageDataSerializer.INSTANCE as KSerializer<AvatarMessageData>
        // If the data cannot be decoded, the message is ignored and nothing is routed.
        val data = decodeMessageData(message.jsonData, serializer, AvatarMessageData::class.java) ?: return
        val urls = HotwireDestinationDefaults.defaultDestination.current()
        // With personId 42, the route is the base URL followed by "/people/42".
        delegate.destination.navigator.route("${urls.baseUrl()}/people/${data.personId}")
    }
}
