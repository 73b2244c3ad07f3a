/*
 * Binds the openable-file screen's back and retry buttons, title, progress bar and error text from
 * a layout view, and fails at once if any of them is absent.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R

/** View binding of layout openable_files_fragment. */
class OpenableFilesFragmentBinding private constructor(
    private val rootView: View,
    val openedFilePreviewActionBack: Button,
    val openedFilePreviewActionRetry: Button,
    val openedFilePreviewHeaderTitle: TextView,
    val openedFilePreviewProgressbar: ProgressBar,
    val openedFilePreviewTextError: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Field names differ from the ids: the back button is openable_file_cancel and the retry
         * button is openable_file_download. The lookups run in argument order.
         */
        @JvmStatic
        fun bind(view: View): OpenableFilesFragmentBinding = OpenableFilesFragmentBinding(
            view,
            view.findViewById(R.id.openable_file_cancel) ?: missing(view, R.id.openable_file_cancel),
            view.findViewById(R.id.openable_file_download) ?: missing(view, R.id.openable_file_download),
            view.findViewById(R.id.openable_file_title) ?: missing(view, R.id.openable_file_title),
            view.findViewById(R.id.openable_file_progress) ?: missing(view, R.id.openable_file_progress),
            view.findViewById(R.id.openable_file_error_message) ?: missing(view, R.id.openable_file_error_message),
        )

        /**
         * Returns Nothing, so it fits as the elvis fallback of a non-null lookup. The message
         * names the id in package:type/name form.
         */
        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
