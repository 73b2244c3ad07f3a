package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.hotwire.navigation.destinations.HotwireDestination

/**
 * Carries out the editor toolbar's actions through the editor's bridge component while the
 * fragment's view is started.
 */
class DestinationLifecycleJob(
    private val component: EditorBridgeComponent
) {
    suspend fun runDirect() {
        component.viewModel.eventSink.collect { action -> handle(action) }
    }

    suspend fun runOnLifecycle() {
        val viewLifecycleOwner = (component.delegate.destination as HotwireDestination).fragment.viewLifecycleOwner
        // Collection runs only while the view is at least STARTED. It is cancelled when the view
        // stops and restarts from scratch when the view starts again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            runDirect()
        }
    }

    private suspend fun handle(action: EditorToolbarAction) {
        val viewModel = component.viewModel
        when (action) {
            is OnToolTapEvent -> when (val item = action.tool) {
                // Links and highlights are chosen natively first.
                is LexxyButton -> when (item.id) {
                    "link" -> viewModel.showPicker(true, false)
                    "highlight" -> viewModel.showPicker(false, true)
                    else -> component.invokeAction(item.id)
                }
                is VoiceRecordingItem -> {
                    // Hosts that do not support voice notes ignore the request; without the
                    // microphone permission nothing is toggled.
                    val host = (component.delegate.destination as HotwireDestination).fragment as? VoiceNoteHost ?: return
                    if (host.voiceNotePermissionRequester.requestMicrophonePermission()) component.toggleVoiceRecording()
                }
                else -> component.invokeAction(item.id)
            }
            is EditorToolbarAction.LinkEntered -> {
                viewModel.showPicker(false, false)
                val url = action.url
                // The link change is bracketed by the dialog actions, as for every dialog result.
                component.invokeAction("willShowDialog")
                if (url == null) component.removeLink() else component.createLink(url)
                component.invokeAction("didHideDialog")
            }
            is EditorToolbarAction.HighlightPicked -> {
                viewModel.showPicker(false, false)
                component.setHighlightColor(action.value, action.isBackground)
            }
        }
    }
}
