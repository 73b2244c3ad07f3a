/*
 * Wraps the inflated logo upload layout so callers reach its five child views through typed
 * fields. bind looks each view up by resource id, and the ids differ from the field names:
 * logoImage is R.id.preview, loadingIndicator is R.id.progress and uploadAction is
 * R.id.select_file.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R

/** View binding of layout logo_upload_fragment. */
class LogoUploadFragmentBinding private constructor(
    private val rootView: View,
    @JvmField val logoImage: ImageView,
    @JvmField val loadingIndicator: View,
    @JvmField val uploadAction: View,
    @JvmField val uploadProgress: View,
    @JvmField val attachmentPicker: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LogoUploadFragmentBinding = LogoUploadFragmentBinding(
            view,
            view.required(R.id.preview),
            view.required(R.id.progress),
            view.required(R.id.select_file),
            view.required(R.id.upload_progress),
            view.required(R.id.attachment_picker_compose_view),
        )

        /**
         * Throws with the resource name of the missing id instead of returning null, so a layout
         * that lacks any of the five views fails inside bind.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
