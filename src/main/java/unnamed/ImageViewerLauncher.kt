package unnamed

import android.os.Bundle
import dev.hotwire.navigation.navigator.Navigator
import java.util.ArrayList

class ImageViewerLauncher(val config: MediaFileChecker) {
    fun openImageViewer(navigator: Navigator, list: ArrayList<MediaAttachment>, i: Int) {
        // i must be a valid index into list; otherwise list[i] throws.
        val st = list[i]
        val a = st.downloadUrl
        val b = config.imageExtensions
        val s = FileNameSanitizer.fileExtension(a)
        // Extensions are compared lowercased. A URL with no extension is not an image and opens
        // directly.
        val contains = if (s != null) b.contains(s.lowercase()) else false
        if (contains) {
            // The viewer receives only image attachments, so the start index has to be recomputed.
            val list1 = ArrayList<MediaAttachment>()
            for (item in list) {
                val s1 = FileNameSanitizer.fileExtension(item.downloadUrl)
                val itemContains = if (s1 != null) b.contains(s1.lowercase()) else false
                if (itemContains) {
                    list1.add(item)
                }
            }

            val list2 = list1.map {
                ImageViewAttachment(
                    it.downloadUrl,
                    it.previewUrl,
                    it.caption
                )
            }

            // Example: list [pdf, a.jpg, b.png] with i = 2 filters to [a.jpg, b.png], giving index
            // 1. The selected item passed the filter, so a match always exists; with duplicate
            // URLs the first match wins.
            val i1 = list2.indexOfFirst { it.location == st.downloadUrl }
            val s1 = HotwireDestinationDefaults.defaultDestination.current()
                .toAbsoluteUrl("/native/image_viewer")
            val bundle = Bundle()
            bundle.putInt(
                "imageViewerInitialIndex",
                i1
            )
            bundle.putParcelableArrayList(
                "imageViewAttachments",
                ArrayList(list2)
            )
            navigator.route(s1, bundle = bundle)
        } else {
            navigator.route(st.downloadUrl)
        }
    }
}
