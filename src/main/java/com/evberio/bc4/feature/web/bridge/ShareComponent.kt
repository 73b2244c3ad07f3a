/*
 * Both "connect" and "share" messages open the chooser; other events are logged and dropped. Text
 * and URL are joined into one plain-text share, and the title serves as both the subject and the
 * chooser's title.
 */
package com.evberio.bc4.feature.web.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.Message
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.serialization.Serializable
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.logTag

/** The "share" component: what the page shares goes to the system share sheet. */
class ShareComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate) {
    @Serializable
    data class ShareData(val url: String? = null, val text: String? = null, val title: String? = null)

    override fun onReceive(message: Message) {
        if (message.event != "connect" && message.event != "share") {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.W, logTag(this), "Unknown event for message: $message", null)
            return
        }
        val data = decodeMessageData(message.jsonData, ShareData.serializer(), ShareData::class.java) ?: return
        /**
         * Text comes first, then the URL, one per line: text "See this" with url u gives "See
         * this\nu". When only one of them is present, it is used as it is.
         */
        val text = listOfNotNull(data.text, data.url).joinToString("\n")
        /**
         * With neither text nor URL there is nothing to share, so no chooser opens.
         */
        if (text.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        data.title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        try {
            // A null title gives a chooser without a title.
            delegate.destination.fragment.startActivity(Intent.createChooser(intent, data.title))
        } catch (e: ActivityNotFoundException) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.W, logTag(this), "No activity to share with", e)
        }
    }
}
