/*
 * Loads an account's schedule for a date range and maps it into an AgendaData of schedule entries,
 * recurring occurrences and assignable items. Both public methods resolve a per-account container,
 * fetch the SDK from it by class and make one request. Times come out of the extension toEntry,
 * which reads the injected clock's zone, so one response can map to different local times under
 * different clocks.
 */
package unnamed

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.jvm.internal.Reflection

class CalendarRepository(
    val clock: Clock,
    private val apiClientFactory: KoinServiceLocator,
) {
    suspend fun loadCalendar(dateFrom: LocalDate, dateTo: LocalDate, accountId: Long): AgendaData {
        // The container is looked up by account id, and the SDK is then taken from it by class
        // with no qualifier or parameters.
        val resolvedService = KoinServiceLocator.resolveById(accountId)
        val service = resolvedService
            .get(Reflection.getOrCreateKotlinClass(BasecampSdk::class.java), null, null) as BasecampSdk
        val response = service.getMySchedule(dateFrom, dateTo, RequestMutator.Default)

        return AgendaData(
            scheduleEntries = response.scheduleEntries.map { it.toEntry() },
            customEntries = response.recurringScheduleEntryOccurrences.map { it.toEntry() },
            completedItems = response.assignables.map { item ->
                CompletedAgendaItem(
                    item.id,
                    item.title,
                    when (item.type) {
                        AssignableType.Card -> CardKind.Card
                        AssignableType.Todo -> CardKind.Todo
                        AssignableType.Step -> CardKind.Step
                    },
                    item.appUrl,
                    item.startsOn,
                    item.dueOn,
                    item.completed,
                    item.bucket.name,
                )
            },
        )
    }

    suspend fun countItems(accountId: Long): Int {
        val resolvedService = KoinServiceLocator.resolveById(accountId)
        val service = resolvedService
            .get(Reflection.getOrCreateKotlinClass(BasecampSdk::class.java), null, null) as BasecampSdk
        // Only the size of the due-assignments list is used; the items themselves are dropped.
        return service.getDueAssignments(RequestMutator.Default).size
    }

    fun ScheduleItemDto.toEntry(): ScheduleEntry {
        // Date-only bounds cover the whole day; timed bounds use the clock's zone
        val start = when (val value = startsAt) {
            is DateOnly -> value.date.atStartOfDay()
            is DateTime -> LocalDateTime.ofInstant(value.instant, clock.zone)
        }
        val end = when (val value = endsAt) {
            is DateOnly -> value.date.atTime(23, 59)
            is DateTime -> LocalDateTime.ofInstant(value.instant, clock.zone)
        }
        return ScheduleEntry(
            id,
            appUrl,
            title,
            allDay,
            start,
            end,
            bucket.name,
        )
    }
}
