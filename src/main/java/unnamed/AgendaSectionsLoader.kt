/*
 * Builds the sectioned row list for one account from two tasks run concurrently in the caller's
 * scope. Their merged entries are sorted by start and filtered to upcoming or in-progress, not
 * completed items. The result is split into Today and Later, each under its own header, with an
 * Overdue section first when the count is positive.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AgendaSectionsLoader(
    private val repository: GlanceWidgetUpdater,
    private val accountId: Long,
) {
    suspend fun load(
        scope: CoroutineScope,
    ): List<AgendaItem> {
        // Both tasks start before either is awaited, so they run concurrently; the casts below
        // assume the first yields AgendaData and the second an Int.
        val agendaDeferred = scope.async(block = PeriodicTaskRunner(repository, accountId, 1))
        val overdueDeferred = scope.async(block = PeriodicTaskRunner(repository, accountId, 0))
        val formatter = repository.widgetSource

        val agenda = agendaDeferred.await() as AgendaData
        val overdueCount = overdueDeferred.await() as Int

        val now = LocalDateTime.now()
        // Sorting once here keeps the rows of each section in start order after filtering and
        // grouping.
        val allItems = (agenda.scheduleEntries + agenda.customEntries + agenda.completedItems)
            .sortedWith(compareBy { it.startsAt })
        // Keep items that have not started yet or are still in progress.
        val filtered = allItems.filter { item ->
            now.isBefore(item.startsAt) || (now.isAfter(item.startsAt) && now.isBefore(item.endsAt))
        }.filter { item ->
            !(item is CompletedAgendaItem && item.completed)
        }

        val today = now.toLocalDate()
        // True means the start falls today or earlier, so an item begun yesterday and still
        // running goes to Today; a null start maps to false and lands in Later.
        val grouped = filtered.groupBy { item ->
            val start = item.startsAt?.toLocalDate()
            start?.isBefore(today) == true || start == today
        }

        return buildList {
            if (overdueCount > 0) {
                add(SectionHeaderItem(
                    id = AgendaSection.Overdue.id(),
                    section = AgendaSection.Overdue,
                ))
                add(AgendaOverdueSummary(overdueCount))
            }

            add(SectionHeaderItem(
                id = AgendaSection.Today.id(),
                section = AgendaSection.Today,
            ))
            val todaySet = grouped[true].orEmpty()
            if (todaySet.isEmpty()) {
                add(EmptyStateItem(
                    id = EmptyStateType.TodayEmpty.id(),
                    type = EmptyStateType.TodayEmpty,
                ))
            } else {
                // toRow may return null, so a non-empty set can still add no rows, and then no
                // empty-state item is shown either.
                addAll(todaySet.mapNotNull { item ->
                    formatter.toRow(item, now)
                })
            }

            add(SectionHeaderItem(
                id = AgendaSection.Later.id(),
                section = AgendaSection.Later,
            ))
            val laterSet = grouped[false].orEmpty()
            if (laterSet.isEmpty()) {
                add(EmptyStateItem(
                    id = EmptyStateType.LaterEmpty.id(),
                    type = EmptyStateType.LaterEmpty,
                ))
            } else {
                addAll(laterSet.mapNotNull { item ->
                    formatter.toRow(item, now)
                })
            }
        }
    }
}
