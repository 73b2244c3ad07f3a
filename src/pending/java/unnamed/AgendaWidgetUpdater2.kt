/*
 * Groups three actions on one context: enqueuing an agenda update only when AgendaUpdateWorker
 * reports a credential provider, running a WidgetUpdateTask, and switching the RescheduleReceiver
 * component on or off through the package manager with default flags.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker

class AgendaWidgetUpdater2(
    private val context: Context,
) {
    suspend fun updateIfCredentialsExist() {
        if (AgendaUpdateWorker.hasCredentialProvider(context)) {
            AgendaUpdateWorker.enqueueAgendaUpdate(context)
        }
    }

    suspend fun runWidgetUpdateTask() {
        WidgetUpdateTask(context).execute()
    }

    fun setRescheduleEnabled(enabled: Boolean) {
        ComponentStates.setComponentEnabled(
            context.packageManager,
            ComponentName(context, RescheduleReceiver::class.java),
            enabled,
            ComponentStateFlags.DEFAULT,
        )
    }
}
