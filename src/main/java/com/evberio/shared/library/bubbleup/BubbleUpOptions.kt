package com.evberio.shared.library.bubbleup

import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import unnamed.MessageFormatter
import unnamed.ResourceMessage
import unnamed.ResourceText
import unnamed.Text

/**
 * When a bubble-up resurfaces: a preset, or a picked date at the default time.
 */
sealed interface BubbleUpSchedule {
    data object Now : BubbleUpSchedule
    data object LaterToday : BubbleUpSchedule
    data object Tomorrow : BubbleUpSchedule
    data object Weekend : BubbleUpSchedule
    data object NextWeek : BubbleUpSchedule
    data class PickedDate(val date: LocalDate) : BubbleUpSchedule
}

data class BubbleUpOption(val title: MessageFormatter, val schedule: BubbleUpSchedule, val detail: MessageFormatter?)

data class PopPrompt(val title: MessageFormatter, val detail: MessageFormatter)

/**
 * Everything the bubble-up sheet shows: the prompt, the pop choice (only when the item is already
 * bubbled up), the presets in display order, and the date picker's title, time, confirm label and
 * selectable range.
 */
data class BubbleUpOptions(
    val prompt: MessageFormatter,
    val pop: PopPrompt?,
    val options: List<BubbleUpOption>,
    val pickDateTitle: MessageFormatter,
    val pickTime: MessageFormatter,
    val confirmTitle: MessageFormatter,
    val firstDate: LocalDate,
    val lastDate: LocalDate,
)

object BubbleUpTimes {
    /** "Later today" is offered only before this time, and bubbles up at it. */
    val LATER_TODAY_TIME: LocalTime = LocalTime.of(17, 0)

    /** The time of day of every other preset and of a picked date. */
    val DEFAULT_TIME: LocalTime = LocalTime.of(9, 0)
}

private fun timeText(time: LocalTime): MessageFormatter =
    Text(time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())))

private fun weekdayDetail(day: DayOfWeek, time: LocalTime): MessageFormatter =
    ResourceMessage(R.string.bubble_up_detail_template, listOf(day.getDisplayName(TextStyle.FULL, Locale.getDefault()), timeText(time)))

/**
 * The sheet's options as of the clock's now. [isPop] words the sheet for an item that is already
 * bubbled up (reschedule, with a pop choice); [showNowOption] adds "Now" first.
 */
fun bubbleUpOptions(clock: Clock, isPop: Boolean, showNowOption: Boolean): BubbleUpOptions {
    val now = ZonedDateTime.now(clock)
    val options = buildList {
        if (showNowOption) add(BubbleUpOption(ResourceText(R.string.bubble_up_now), BubbleUpSchedule.Now, null))
        // The comparison is strict: at exactly LATER_TODAY_TIME or later, the option is left out.
        if (now.toLocalTime() < BubbleUpTimes.LATER_TODAY_TIME) {
            add(BubbleUpOption(ResourceText(R.string.bubble_up_later_today), BubbleUpSchedule.LaterToday, timeText(BubbleUpTimes.LATER_TODAY_TIME)))
        }
        add(BubbleUpOption(ResourceText(R.string.bubble_up_tomorrow), BubbleUpSchedule.Tomorrow, weekdayDetail(now.plusDays(1).dayOfWeek, BubbleUpTimes.DEFAULT_TIME)))
        // On Saturday or Sunday the label switches to next weekend; the detail still names Saturday.
        val isWeekday = now.dayOfWeek != DayOfWeek.SATURDAY && now.dayOfWeek != DayOfWeek.SUNDAY
        add(
            BubbleUpOption(
                ResourceText(if (isWeekday) R.string.bubble_up_this_weekend else R.string.bubble_up_next_weekend),
                BubbleUpSchedule.Weekend,
                weekdayDetail(DayOfWeek.SATURDAY, BubbleUpTimes.DEFAULT_TIME),
            ),
        )
        add(BubbleUpOption(ResourceText(R.string.bubble_up_next_week), BubbleUpSchedule.NextWeek, weekdayDetail(DayOfWeek.MONDAY, BubbleUpTimes.DEFAULT_TIME)))
    }
    val today = now.toLocalDate()
    // At exactly DEFAULT_TIME or later, today is no longer selectable and the range starts tomorrow.
    val firstDate = if (now.toLocalTime() < BubbleUpTimes.DEFAULT_TIME) today else today.plusDays(1)
    return BubbleUpOptions(
        prompt = ResourceText(if (isPop) R.string.bubble_up_prompt_reschedule else R.string.bubble_up_prompt),
        pop = if (isPop) PopPrompt(ResourceText(R.string.bubble_up_pop), ResourceText(R.string.bubble_up_pop_detail)) else null,
        options = options,
        pickDateTitle = ResourceText(R.string.bubble_up_pick_a_date),
        pickTime = timeText(BubbleUpTimes.DEFAULT_TIME),
        confirmTitle = ResourceText(if (isPop) R.string.bubble_up_reschedule else R.string.bubble_up_pick_a_date),
        firstDate = firstDate,
        lastDate = today.plusYears(1),
    )
}

/**
 * The instant this schedule stands for, in the clock's zone.
 */
fun BubbleUpSchedule.instant(clock: Clock): Instant {
    val now = ZonedDateTime.now(clock)
    val default = BubbleUpTimes.DEFAULT_TIME
    return when (this) {
        BubbleUpSchedule.Now -> now.toInstant()
        BubbleUpSchedule.LaterToday -> now.with(BubbleUpTimes.LATER_TODAY_TIME).toInstant()
        BubbleUpSchedule.Tomorrow -> now.plusDays(1).with(default).toInstant()
        BubbleUpSchedule.Weekend -> now.with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).with(default).toInstant()
        BubbleUpSchedule.NextWeek -> now.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).with(default).toInstant()
        is BubbleUpSchedule.PickedDate -> date.atTime(default).atZone(clock.zone).toInstant()
    }
}

/**
 * The confirmation shown once a bubble-up is set: bubbled now, scheduled on a picked date, or
 * scheduled.
 */
fun BubbleUpSchedule.confirmation(): MessageFormatter = when (this) {
    BubbleUpSchedule.Now -> ResourceText(R.string.bubble_up_confirmation_bubbled)
    is BubbleUpSchedule.PickedDate -> ResourceMessage(
        R.string.bubble_up_confirmation_scheduled_on,
        listOf(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))),
    )
    else -> ResourceText(R.string.bubble_up_confirmation_scheduled)
}
