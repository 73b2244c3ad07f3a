package unnamed

import android.os.Bundle
import dev.hotwire.navigation.navigator.Navigator
import java.util.ArrayList

class ImageViewerLauncher(val config: MediaFileChecker) {
    fun openImageViewer(navigator: Navigator, attachments: ArrayList<MediaAttachment>, index: Int) {
        // index must be a valid index into attachments; otherwise attachments[index] throws.
        val selected = attachments[index]
        val imageExtensions = config.imageExtensions
        val extension = FileNameSanitizer.fileExtension(selected.downloadUrl)
        // Extensions are compared lowercased. A URL with no extension is not an image and opens
        // directly.
        val isImage = if (extension != null) imageExtensions.contains(extension.lowercase()) else false
        if (isImage) {
            // The viewer receives only image attachments, so the start index has to be recomputed.
            val images = ArrayList<MediaAttachment>()
            for (item in attachments) {
                val itemExtension = FileNameSanitizer.fileExtension(item.downloadUrl)
                val itemIsImage = if (itemExtension != null) imageExtensions.contains(itemExtension.lowercase()) else false
                if (itemIsImage) {
                    images.add(item)
                }
            }

            val viewAttachments = images.map {
                ImageViewAttachment(
                    it.downloadUrl,
                    it.previewUrl,
                    it.caption
                )
            }

            // Example: attachments [pdf, a.jpg, b.png] with index 2 filters to [a.jpg, b.png], giving
            // index 1. The selected item passed the filter, so a match always exists; with duplicate
            // URLs the first match wins.
            val initialIndex = viewAttachments.indexOfFirst { it.location == selected.downloadUrl }
            val viewerUrl = HotwireDestinationDefaults.defaultDestination.current()
                .toAbsoluteUrl("/native/image_viewer")
            val bundle = Bundle()
            bundle.putInt(
                "imageViewerInitialIndex",
                initialIndex
            )
            bundle.putParcelableArrayList(
                "imageViewAttachments",
                ArrayList(viewAttachments)
            )
            navigator.route(viewerUrl, bundle = bundle)
        } else {
            navigator.route(selected.downloadUrl)
        }
    }
}
