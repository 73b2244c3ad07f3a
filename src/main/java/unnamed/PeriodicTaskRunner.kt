package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * One class serves two tasks. Variant 0 counts the account's items, and any other variant loads a
 * calendar window.
 */
class PeriodicTaskRunner(
    val store: GlanceWidgetUpdater,
    val accountId: Long,
    val variant: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = this.store.calendarRepository
        return if (this.variant.toInt() == 0) {
            repository.countItems(this.accountId);
        } else {
            // Today comes from the repository clock, so the one-week window follows that clock,
            // not the device default.
            val today = LocalDate.now(repository.clock)
            repository.loadCalendar(
                today,
                today.plusWeeks(1L),
                this.accountId
            )
        }
    }
}
