/*
 * Handles the two buttons of the openable-file dialog, told apart by kind. Each closes the dialog,
 * and a non-zero kind then routes the fragment's navigator to the downloads screen with the file's
 * location.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.evberio.shared.library.origin.feature.openablefiles.OpenableFilesFragment
import dev.hotwire.navigation.navigator.Navigator

class OpenableFilesDialogClickListener(
    @JvmField val fragment: OpenableFilesFragment,
    @JvmField val kind: Byte,
) : View.OnClickListener {

    /**
     * Kind 0 only cancels the dialog. Any other kind also opens downloads, passing this file's
     * location as previewedFileLocation.
     */
    override fun onClick(view: View) {
        when (kind.toInt()) {
            0 -> {
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.cancel()
                }
                return
            }
            else -> {
                val dialog = fragment.dialog
                // With no dialog, the cancel is skipped, but routing below still happens.
                if (dialog != null) {
                    dialog.cancel()
                }
                val navigator: Navigator = fragment.navigator
                // The fragment's api resolves the relative path into a full url before routing.
                val downloadsUrl = fragment.api.resolveUrl("/native/downloads")
                val bundle = Bundle()
                bundle.putString("previewedFileLocation", fragment.location)
                navigator.route(downloadsUrl, bundle = bundle)
                return
            }
        }
    }
}
