package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evberio.bc4.feature.web.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** A screen whose editor can record voice notes; it asks for the microphone first. */
interface VoiceNoteHost {
    val voiceNotePermissionRequester: VoiceNotePermissionRequester
}

/**
 * Asks for the microphone permission on behalf of [fragment]. Must be made before the fragment is
 * started (it registers for an activity result).
 */
class VoiceNotePermissionRequester(private val fragment: Fragment) {
    private var pending: CancellableContinuation<Boolean>? = null

    private val launcher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val continuation = pending
            pending = null
            continuation?.resume(granted)
        }

    /**
     * True when the microphone may be used. A request already showing makes this call return
     * false without a second one. When the system will not ask again, the user is offered the app
     * settings instead.
     */
    suspend fun requestMicrophonePermission(): Boolean {
        val context = fragment.context
        if (context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        if (pending != null) return false
        val granted = suspendCancellableCoroutine { continuation ->
            pending = continuation
            continuation.invokeOnCancellation { pending = null }
            launcher.launch(Manifest.permission.RECORD_AUDIO)
        }
        if (granted) return true
        val activity = fragment.activity
        if (activity == null || !activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            fragment.context?.let { dialogContext ->
                MaterialAlertDialogBuilder(dialogContext)
                    .setTitle(R.string.microphone_permission_settings_title)
                    .setMessage(R.string.microphone_permission_settings_message)
                    .setPositiveButton(R.string.microphone_permission_open_settings) { _, _ ->
                        dialogContext.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", dialogContext.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                    .setNegativeButton(com.evberio.shared.library.origin.R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
        return false
    }
}
