package unnamed

import kotlin.LazyThreadSafetyMode
import android.os.Bundle

import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.bridge.Message
import dev.hotwire.core.config.Hotwire

import kotlinx.serialization.builtins.nullable

class ImageViewerBridgeComponent(
    name: String,
    private val delegate: BridgeDelegate<AppDestination>,
) : BridgeComponent<AppDestination>(name, delegate), ProfileHandler {
    /**
     * Resolved on first use, because requireNotNull throws if the context is still null then.
     */
    private val assetResolver: AssetResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        assetResolver(requireNotNull(context))
    }

    override fun onReceive(message: Message) {
        // Unknown events are logged at warning level and otherwise ignored.
        val event = ImageViewerEvent.values().find { it.eventName() == message.event } ?: run {
            val logger = LoggerHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel.W, LogTagUtils.tagOf(this), "Unknown event for message: $message", null)
            }
            return
        }

        when (event) {
            ImageViewerEvent.LOAD -> {
                val jsonData = message.jsonData
                val jsonConverter = requireNotNull(Hotwire.config.jsonConverter) {
                    "A Hotwire.config.jsonConverter must be set to encode or decode json"
                }
                // A decode failure under KotlinX is logged and becomes null. A null payload from
                // either converter ends handling with no navigation.
                val payload = when (jsonConverter) {
                    is KotlinXJsonConverter -> try {
                        jsonConverter.json.decodeFromString(ImageViewerPayload.serializer().nullable, jsonData)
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
                // An out-of-range initialLocation leaves the starting attachment null.
                val startingAttachment = payload.attachments.getOrNull(payload.initialLocation)

                // Keep only attachments whose image, and resource if present, can be resolved
                val filteredAttachments = mutableListOf<Attachment>()
                payload.attachments.forEach { attachment ->
                    val href = attachment.href
                    val resourceHref = attachment.resourceHref
                    val isAssetFound = assetResolver.resolve(href, ResourceScope.Assets, ResourceScope.Current) is ResourceFound
                    // A null or empty resourceHref needs no resolution. Only an image that
                    // resolves is required then.
                    val isAssetDisposed = resourceHref.isNullOrEmpty() || assetResolver.resolve(resourceHref, ResourceScope.Assets, ResourceScope.Current) is ResourceFound
                    if (isAssetFound && isAssetDisposed) { filteredAttachments += attachment }
                }

                // When no attachment resolves, the viewer is never opened.
                if (filteredAttachments.isNotEmpty()) {
                    // indexOf gives -1 when the start is null or was filtered out. Coercing to 0
                    // opens the first remaining attachment instead.
                    val index = filteredAttachments.indexOf(startingAttachment).coerceAtLeast(0)
                    val attachments = filteredAttachments.map {
                        ImageAttachment(it.href, it.resourceHref, it.caption)
                    }

                    val arguments = Bundle().apply {
                        putInt("imageViewerInitialIndex", index)
                        putParcelableArrayList("imageViewAttachments", ArrayList(attachments))
                    }

                    delegate.destination.navigator.route(
                        location = AppDestination.defaultDestination.environment().urlFor(NATIVE_FRAGMENT_NAME),
                        bundle = arguments,
                    )
                }
            }
            // These events are accepted but trigger no action.
            ImageViewerEvent.PERSIST, ImageViewerEvent.GALLERIES -> Unit
        }
    }

    companion object {
        private const val NATIVE_FRAGMENT_NAME = "/native/image_viewer"
    }
}
