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
        val kind = this.kind
        val c = this.fragment
        when (kind.toInt()) {
            0 -> {
                val dialog = c.dialog
                if (dialog != null) {
                    dialog.cancel()
                }
                return
            }
            else -> {
                val dialog = c.dialog
                if (dialog != null) {
                    dialog.cancel()
                }
                val navigator: Navigator = c.navigator
                val s = c.api.resolveUrl("/native/downloads")
                val bundle = Bundle()
                bundle.putString("previewedFileLocation", c.location)
                navigator.route(s, bundle = bundle)
                return
            }
        }
    }
}
