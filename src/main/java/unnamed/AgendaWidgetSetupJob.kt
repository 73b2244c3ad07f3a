/*
 * Finishes setting up an agenda widget for the chosen account. It reads the widget id from the
 * configuring activity's launch intent and resolves it to a Glance id; if that fails, it shows an
 * error toast and closes the activity. Otherwise it writes the account into the widget's stored
 * state and enqueues the update worker. It then returns RESULT_OK with the same widget id.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState

import com.evberio.bc4.feature.widgets.R
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetConfigActivity
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker

internal class AgendaWidgetSetupJob(private val activity: AgendaWidgetConfigActivity, private val accountId: Long, private val accountName: String) {

    suspend fun run() {
        val intent = activity.intent
        val extras = if (intent != null) intent.extras else null
        // A missing intent or missing extras falls back to widget id 0.
        val widgetId = if (intent != null && extras != null) extras.getInt("appWidgetId", 0) else 0
        val manager = GlanceAppWidgetManager(activity)
        var appWidget: GlanceId? = null

        try {
            // If the manager rejects the id with IllegalArgumentException, appWidget stays null
            // and the error path below runs.
            appWidget = manager.getGlanceIdBy(widgetId)
        } catch (ignored: IllegalArgumentException) {
            /** No op. */
        }

        if (appWidget == null) {
            Toast.makeText(activity, R.string.widget_agenda_generic_error, Toast.LENGTH_SHORT).show()
            activity.finish()

            return
        }

        // The stored state is read first so the copy below keeps the fields it does not replace.
        val state = getAppWidgetState(activity, AgendaStateDefinition, appWidget)

        activity.agendaRepository.updateWidget(
            activity,
            appWidget,
            AgendaWidgetState.copy(state, accountId, accountName, null, 4)
        )

        // Enqueued after the widget state is updated, so the worker sees the chosen account.
        AgendaUpdateWorker.enqueue(activity)

        // The host expects the configured widget id back in the result.
        val result = Intent().putExtra("appWidgetId", widgetId)

        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
