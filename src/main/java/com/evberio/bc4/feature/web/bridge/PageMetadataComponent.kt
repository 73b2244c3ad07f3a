/*
 * Only a "connect" message sets the title. Any other event is dropped, with a warning logged when
 * the logger allows it.
 */
package com.evberio.bc4.feature.web.bridge

import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.serialization.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ChecklistViewModel
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.logTag

/** The "page-metadata" component: the page's title goes into the native toolbar. */
class PageMetadataComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate) {
    @Serializable
    data class MetadataData(val title: String? = null)

    override fun onReceive(message: Message) {
        if (message.event != "connect") {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.W, logTag(this), "Unknown event for message: $message", null)
            return
        }
        /**
         * If the data cannot be decoded, the title is left unchanged. A connect without a title
         * decodes to null, and null is passed on as the title.
         */
        val data = decodeMessageData(message.jsonData, MetadataData.serializer(), MetadataData::class.java) ?: return
        /**
         * This is the same view model class that ButtonsComponent fetches from the same fragment,
         * so the title and the buttons land in one place.
         */
        delegate.destination.fragment.getViewModel<ChecklistViewModel>().setTitle(data.title)
    }
}
