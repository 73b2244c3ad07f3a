package unnamed

import android.content.Intent
import android.widget.Toast

import com.evberio.bc4.feature.widgets.R
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetConfigActivity
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker

class AgendaWidgetSetupJob(private val activity: AgendaWidgetConfigActivity, private val bucketId: Long, private val title: String) {

    suspend fun run() {
        val repositoryLazy = activity.repositoryLazy
        val intent = activity.intent
        val extras = if (intent != null) intent.extras else null
        // Missing extras yield widget id 0, which fails the check below unless the manager knows
        // that id.
        val widgetId = if (intent != null && extras != null) extras.getInt("appWidgetId", 0) else 0
        val task = WidgetUpdateTask(activity)
        var appWidget: WidgetInstanceId? = null

        // The throw only leaves appWidget null, which routes to the error path.
        try {
            if (task.widgetManager.getAppWidgetInfo(widgetId) == null) {
                throw IllegalArgumentException("Invalid AppWidget ID.")
            }

            appWidget = WidgetInstanceId(widgetId)
        } catch (ignored: IllegalArgumentException) {
            /** No op. */
        }

        if (appWidget == null) {
            // The activity finishes without setting a result.
            Toast.makeText(activity, R.string.widget_agenda_generic_error, Toast.LENGTH_SHORT).show()
            activity.finish()

            return
        }

        val repository = repositoryLazy.value as AgendaRepository
        val state = WidgetStateAccess.instance.getState(
            activity,
            AgendaStateDefinition.instance,
            MimeTypeParser.keyFor(appWidget.widgetId)
        ) as AgendaWidgetState

        (repositoryLazy.value as AgendaRepository).updateWidget(
            activity,
            appWidget,
            state.copy(bucketId, title)
        )

        // Enqueued after the widget state is updated, so the worker sees the chosen bucket.
        AgendaUpdateWorker.Companion.enqueue(activity)

        val result = Intent().putExtra("appWidgetId", widgetId)

        // -1 is Activity.RESULT_OK, and the result carries the widget id back to the host.
        activity.setResult(-1, result)
        activity.finish()
    }
}
