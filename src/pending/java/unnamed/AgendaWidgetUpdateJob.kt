/*
 * Holds one id and passes it to each call: a setup block run on the configuration activity, color
 * and text updates on the editor's store, and a send through the remote sync client.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetConfigActivity

class AgendaWidgetUpdateJob(
    private val id: Long
) {
    suspend fun runOpenSetup(activity: AgendaWidgetConfigActivity, accountId: String) {
        // repeatOnLifecycle suspends until the activity is destroyed and restarts the block each
        // time it reaches STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, OpenSetupBlock(activity, id, accountId, null))
    }

    suspend fun runUpdateColor(editor: CardEditor, color: TagColor) {
        editor.store.updateColor(id, color)
    }

    suspend fun runUpdateText(editor: CardEditor, text: String) {
        editor.store.updateText(id, text)
    }

    suspend fun runSend(sync: RemoteSync, request: SyncRequest) {
        val body = sync.client.send(RecordId(id), request.params).body
    }
}
