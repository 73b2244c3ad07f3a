package unnamed

import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.events.R as EventsR
import java.time.Clock
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * My Stuff → Events: the schedule entries of the coming week, split into today and later days.
 */
class EventsViewModel(
    private val sdk: BasecampSdk,
    private val tabStore: MyStuffTabStore,
    private val clock: Clock,
    private val urlBuilder: UrlBuilder,
) : BaseViewModel(EventsUiState()) {

    private var loadJob: Job? = null

    init {
        load(refreshing = false)
    }

    private fun update(block: (EventsUiState) -> EventsUiState) = updateState { block(it as EventsUiState) }

    private fun load(refreshing: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (refreshing) update { it.copy(refreshState = RefreshState.Refreshing) }
            try {
                // A one-week window starting today, in the clock's zone.
                val today = LocalDate.now(clock)
                val schedule = sdk.getMySchedule(today, today.plusWeeks(1), RequestMutator.Default)
                val entries = (schedule.scheduleEntries + schedule.recurringScheduleEntryOccurrences).filterIsInstance<ScheduleItemDto>()
                update { it.copy(events = UiEvents(rows(entries)), loaded = true, refreshState = RefreshState.Idle) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update { it.copy(errorMessage = mapError(e.toFailure()), loaded = true, refreshState = RefreshState.Idle) }
            }
        }
    }

    private fun ScheduleTime.toZoned(): ZonedDateTime = when (this) {
        is DateOnly -> date.atStartOfDay(clock.zone)
        is DateTime -> instant.atZone(clock.zone)
    }

    /**
     * Timed events that have ended are dropped. An event is today when today falls between its
     * start and end days; later events are grouped by the day they start on.
     */
    private fun rows(entries: List<ScheduleItemDto>): List<Any> {
        val now = ZonedDateTime.now(clock)
        val today = now.toLocalDate()
        val upcoming = entries
            .filter { it.allDay || !it.endsAt.toZoned().isBefore(now) }
            .sortedBy { it.startsAt.toZoned() }
        val (todays, later) = upcoming.partition { entry ->
            !today.isBefore(entry.startsAt.toZoned().toLocalDate()) && !today.isAfter(entry.endsAt.toZoned().toLocalDate())
        }
        val calendarUrl = urlBuilder.baseUrl() + "/calendar"
        return buildList {
            // The calendar link sits on the today header only when there are events today and
            // none later; otherwise the later header carries it.
            add(UiEventFullWidthHeader(ResourceText(EventsR.string.events_today_header), if (todays.isNotEmpty() && later.isEmpty()) calendarUrl else null))
            if (todays.isEmpty()) {
                add(UiEmptyMessage(ResourceText(EventsR.string.events_today_empty)))
            } else {
                add(UiHeaderEvent("day_$today", dayLabel(today)))
                addAll(todays.mapIndexed { index, entry -> event(entry, index == 0) })
            }
            if (later.isNotEmpty()) {
                add(UiEventFullWidthHeader(ResourceText(EventsR.string.events_later_header), calendarUrl))
                later.groupBy { it.startsAt.toZoned().toLocalDate() }.forEach { (day, dayEntries) ->
                    add(UiHeaderEvent("day_$day", dayLabel(day)))
                    addAll(dayEntries.mapIndexed { index, entry -> event(entry, index == 0) })
                }
            }
        }
    }

    private fun dayLabel(day: LocalDate): String =
        day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(Locale.getDefault()))

    /** An event row; the first event of a day is marked so. */
    private fun event(entry: ScheduleItemDto, isFirstInDay: Boolean): UiEvent {
        val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
        // An all-day event shows no time.
        val time = if (entry.allDay) "" else entry.startsAt.toZoned().format(timeFormat) + " – " + entry.endsAt.toZoned().format(timeFormat)
        return UiEvent(
            Text(entry.title),
            DayOfWeekDisplayName(entry.startsAt.toZoned().dayOfWeek, DateStyle.Medium),
            Text(time),
            ResourceMessage(EventsR.string.events_subtitle_template, listOf(entry.bucket.name)),
            ArrayList<UiPerson>(),
            isFirstInDay,
            false,
            entry.appUrl,
        )
    }

    fun onSelectTab(tab: MyStuffTab) {
        viewModelScope.launch { tabStore.saveItem(tab.ordinal) }
    }

    fun onDismissErrorMessage() = update { it.copy(errorMessage = null) }

    fun onRefresh() = load(refreshing = true)
}
