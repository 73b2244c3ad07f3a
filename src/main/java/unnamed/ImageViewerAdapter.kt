package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alexvasilkov.gestures.views.GestureImageView
import com.evberio.shared.library.origin.R

/**
 * A page of the image gallery: the attachment, the padding around the image (dp), and its
 * position.
 */
data class AdapterItem(
    val attachment: ImageViewAttachment,
    val paddingTop: Int,
    val paddingBottom: Int,
    val position: Int,
)

/** The image gallery's pages; a tap on an image calls [onTap]. */
class ImageViewerAdapter(private val onTap: () -> Unit) : RecyclerView.Adapter<ImageViewerAdapter.ImageHolder>() {
    var items: List<AdapterItem> = emptyList()

    class ImageHolder(val imageView: GestureImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_viewer_item, parent, false) as GestureImageView
        // As the first commit's page: zoom up to 4x, a double tap zooms to 2x.
        view.controller.settings.setMaxZoom(4f).setDoubleTapZoom(2f)
        return ImageHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        val density = holder.imageView.resources.displayMetrics.density
        holder.imageView.setPadding(0, (item.paddingTop * density).toInt(), 0, (item.paddingBottom * density).toInt())
        holder.imageView.contentDescription = item.attachment.displayName
        holder.imageView.setOnClickListener { onTap() }
        // The preview shows while the full image loads.
        holder.imageView.load(item.attachment.location) {
            item.attachment.previewUrl?.let { preview -> placeholderMemoryCacheKey(preview) }
        }
    }
}
