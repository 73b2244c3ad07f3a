package unnamed

import android.net.Uri
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/**
 * Reads the files shared into the app (the share target passes them in the destination's
 * arguments as "data_generic_files").
 */
interface FragmentFilesHelper {
    val fragment: Fragment

    fun sharedFiles(): List<Uri> = genericFiles(fragment)

    companion object {
        @JvmStatic
        fun genericFiles(fragment: Fragment): List<Uri> {
            val arguments = fragment.arguments ?: return emptyList()
            return BundleCompat.getParcelableArray(arguments, "data_generic_files", Parcelable::class.java)
                ?.filterIsInstance<Uri>()
                .orEmpty()
        }
    }
}

/**
 * Lets the user pick files with the system picker for [fragment]; [onPicked] gets them (nothing
 * when the picker is cancelled).
 */
fun FragmentFilesHelper.Companion.pickFiles(fragment: androidx.fragment.app.Fragment, onPicked: (List<Uri>) -> Unit) {
    val registry = fragment.requireActivity().activityResultRegistry
    var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
    launcher = registry.register(
        "pick-files-" + java.util.UUID.randomUUID(),
        androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents(),
    ) { uris ->
        launcher?.unregister()
        if (uris.isNotEmpty()) onPicked(uris)
    }
    launcher.launch("*/*")
}
