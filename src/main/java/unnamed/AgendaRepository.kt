package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The agenda widgets' data: the accounts to pick from, each account's schedule and overdue
 * assignments (through the account's own API client), and the stored state of each widget.
 */
class AgendaRepository(private val context: Context) : KoinComponent {

    val accountStore: AccountSessionManager by inject()

    val formatter = AgendaRowFormatter()

    private fun sdk(accountId: Long): BasecampSdk = KoinServiceLocator.resolveById(accountId).get()

    /**
     * The schedule entries and assignables of the coming week, split into those that start
     * before today, today, and later.
     */
    suspend fun loadAgenda(accountId: Long): Agenda {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val schedule = sdk(accountId).getMySchedule(today, today.plusWeeks(1), RequestMutator.Default)
        val entries = (schedule.scheduleEntries + schedule.recurringScheduleEntryOccurrences)
            .filterIsInstance<ScheduleItemDto>()
            .map { entry ->
                AgendaEntry(
                    entry.id, entry.title, entry.startsAt.toLocal(zone, false), entry.endsAt.toLocal(zone, true),
                    entry.allDay, entry.appUrl, entry.bucket.name, AgendaItemType.Event, false,
                )
            }
        // An assignable occupies its due day (or its start day when it has no due date).
        val assignables = schedule.assignables.filterIsInstance<Assignable>().mapNotNull { assignable ->
            val day = assignable.dueOn ?: assignable.startsOn ?: return@mapNotNull null
            val type = when (assignable.type) {
                AssignableType.Todo -> AgendaItemType.Todo
                AssignableType.Card -> AgendaItemType.Card
                AssignableType.Step -> AgendaItemType.Step
            }
            AgendaEntry(
                assignable.id, assignable.title, day.atStartOfDay(), day.plusDays(1).atStartOfDay(), true,
                assignable.appUrl, assignable.bucket.name, type, assignable.completed,
            )
        }
        val byDay = (entries + assignables).groupBy { it.start.toLocalDate().compareTo(today).coerceIn(-1, 1) }
        return Agenda(byDay[-1].orEmpty(), byDay[0].orEmpty(), byDay[1].orEmpty())
    }

    /** The number of the account's overdue assignments. */
    suspend fun loadOverdueCount(accountId: Long): Int = sdk(accountId).getDueAssignments(RequestMutator.Default).size

    private fun ScheduleTime.toLocal(zone: ZoneId, end: Boolean): LocalDateTime = when (this) {
        // A whole-day end bound covers that day, so it ends when the next day starts.
        is DateOnly -> (if (end) date.plusDays(1) else date).atStartOfDay()
        is DateTime -> LocalDateTime.ofInstant(instant, zone)
    }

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
