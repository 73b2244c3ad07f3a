package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The agenda widgets' side of AgendaUpdateWorker (the first commit's GlanceWidgetUpdater, which waits on
 * BackgroundTask for its state update): the account's week and overdue count come from [calendarRepository]
 * (through PeriodicTaskRunner), rows from [formatter]; it names the account and stores each widget's state.
 */
class AgendaRepository(private val context: Context) : KoinComponent {

    val calendarRepository: CalendarRepository by inject()

    val accountStore: AccountSessionManager by inject()

    val formatter = AgendaRowFormatter()

    /**
     * Returns an empty string when no entry matches the id.
     */
    fun findNameById(id: Long): String = accountStore.getAccounts().find { it.accountId == id }?.name ?: ""

    // Stores the new widget state, then redraws the widget.
    suspend fun updateWidget(context: Context, id: GlanceId, state: AgendaWidgetState) {
        updateAppWidgetState(context, AgendaStateDefinition, id) { state }
        AgendaWidget().update(context, id)
    }
}
