/*
 * Handles the page's display message. It decodes a payload of attachments plus a tapped index,
 * keeps only attachments whose URLs resolve as app resources, and opens the native image viewer at
 * the tapped one. Decoding needs Hotwire.config.jsonConverter to be set before any message
 * arrives. Koin injects the resolver and the launcher lazily, on first use.
 */
package unnamed

import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.bridge.Message
import dev.hotwire.core.config.Hotwire
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The "image-viewer" component: the page asks to display its attachments, starting at the one
 * tapped; the images among them open in the native image viewer.
 */
class ImageViewerBridgeComponent(
    name: String,
    private val delegate: BridgeDelegate<HotwireDestination>,
) : BridgeComponent<HotwireDestination>(name, delegate), KoinComponent {
    private val assetResolver: AssetResolver by inject()
    private val imageViewerLauncher: ImageViewerLauncher by inject()

    /**
     * Any event other than display is dropped, and is logged at warning level when the logger
     * allows it.
     */
    override fun onReceive(message: Message) {
        if (message.event != EVENT_DISPLAY) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel2.W, logTag(this), "Unknown event for message: $message", null)
            }
            return
        }
        val jsonData = message.jsonData
        val jsonConverter = requireNotNull(Hotwire.config.jsonConverter) {
            "A Hotwire.config.jsonConverter must be set to encode or decode json"
        }
        // A KotlinX converter decodes through the nullable serializer and turns any decode failure
        // into a logged null. A null payload from either converter ends handling silently.
        val payload = when (jsonConverter) {
            is KotlinXJsonConverter -> try {
                @Suppress("UNCHECKED_CAST")
                jsonConverter.json.decodeFromString((ImageViewerDisplayDataSerializer.INSTANCE as KSerializer<ImageViewerPayload>).nullable, jsonData)
            } catch (e: Exception) {
                jsonConverter.logException(e)
                null
            }
            is BridgeComponentJsonTypeConverter ->
                jsonConverter.toObject(jsonData, ImageViewerPayload::class.java)
            else -> error(
                "The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.",
            )
        } ?: return
        // An out-of-range index leaves the starting attachment null.
        val startingAttachment = payload.attachments.getOrNull(payload.index)

        // Keep only attachments whose file, and preview if present, are on the app's hosts.
        val filteredAttachments = payload.attachments.filter { attachment ->
            val previewUrl = attachment.previewUrl
            isAppResource(attachment.downloadUrl) && (previewUrl.isNullOrEmpty() || isAppResource(previewUrl))
        }

        if (filteredAttachments.isNotEmpty()) {
            // indexOf compares by equals, so it gives -1 when the starting attachment was filtered
            // out or null, and the viewer then opens at 0. For example, tapping index 2 when item
            // 0 was dropped opens at 1.
            val index = filteredAttachments.indexOf(startingAttachment).coerceAtLeast(0)
            imageViewerLauncher.openImageViewer(delegate.destination.navigator, ArrayList(filteredAttachments), index)
        }
    }

    private fun isAppResource(url: String): Boolean =
        assetResolver.resolve(url, ResourceScope.Assets, ResourceScope.Current) is ResourceFound

    private companion object {
        const val EVENT_DISPLAY = "display"
    }
}
