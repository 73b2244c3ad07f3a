package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * A to-do, card or step of My Schedule, as CalendarRepository reads it; it occupies its due day (or its start day
 * when it has no due date), and a done one leaves the widget.
 */
data class CompletedAgendaItem(
    private val id: Long,
    val title: String,
    val kind: CardKind,
    val appUrl: String,
    val startsOn: LocalDate?,
    val dueOn: LocalDate?,
    val completed: Boolean,
    val bucketName: String,
) : AgendaItem {
    override fun getId(): Long = id

    override fun getStartsAt(): LocalDateTime? = (dueOn ?: startsOn)?.atStartOfDay()

    override fun getEndsAt(): LocalDateTime? = (dueOn ?: startsOn)?.plusDays(1)?.atStartOfDay()
}

/** The account's week as CalendarRepository loads it: schedule entries, occurrences of recurring ones, assignables. */
data class AgendaData(
    val scheduleEntries: List<ScheduleEntry>,
    val customEntries: List<ScheduleEntry>,
    val completedItems: List<CompletedAgendaItem>,
)

/** The widget's empty sections; ids are fixed and negative so they never meet a record id. */
@Serializable
@SerialName("empty-type")
enum class EmptyStateType {
    TodayEmpty, LaterEmpty;

    fun id(): Long = -2000L - ordinal
}

@Serializable
@SerialName("section-header")
data class SectionHeaderItem(private val id: Long, val section: AgendaSection) : AgendaItem {
    override fun getId(): Long = id
}

@Serializable
@SerialName("empty-state")
data class EmptyStateItem(private val id: Long, val type: EmptyStateType) : AgendaItem {
    override fun getId(): Long = id
}

/** A row the widget shows for one agenda entry: title, time (null for all-day) and project. */
@Serializable
@SerialName("entry")
data class AgendaEntryRow(
    private val id: Long,
    val title: String,
    val time: String?,
    val bucketName: String,
    val appUrl: String,
    val type: CardKind,
) : AgendaItem {
    override fun getId(): Long = id
}

/** The rows the widget state stores, by their serial names. */
@Suppress("UNCHECKED_CAST")
val agendaRowsModule = SerializersModule {
    polymorphic(AgendaItem::class) {
        subclass(AgendaOverdueSummary::class, OverdueSummarySerializer.INSTANCE as kotlinx.serialization.KSerializer<AgendaOverdueSummary>)
        subclass(SectionHeaderItem::class, SectionHeaderItem.serializer())
        subclass(EmptyStateItem::class, EmptyStateItem.serializer())
        subclass(AgendaEntryRow::class, AgendaEntryRow.serializer())
    }
}

/** Turns an agenda item into its row (the widget updater's source of rows); an event's time shows its start, or its span when it ends the same day. */
class WidgetSource {
    fun toRow(item: AgendaItem, now: LocalDateTime): AgendaItem? {
        val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
        return when (item) {
            is ScheduleEntry -> {
                val time = when {
                    item.allDay -> null
                    item.startsAt.toLocalDate() == item.endsAt.toLocalDate() -> item.startsAt.format(timeFormat) + " – " + item.endsAt.format(timeFormat)
                    else -> item.startsAt.format(timeFormat)
                }
                AgendaEntryRow(item.id, item.summary, time, item.projectName, item.appUrl, CardKind.Event)
            }
            is CompletedAgendaItem -> AgendaEntryRow(item.id, item.title, null, item.bucketName, item.appUrl, item.kind)
            else -> null
        }
    }
}
