package unnamed

import com.evberio.bc4.feature.widgets.R
import com.evberio.shared.library.origin.R as OriginR
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/** The kind of thing an agenda item is, for its icon and the background it sits on. */
enum class AgendaItemType(val iconRes: Int, val backgroundRes: Int) {
    Event(R.drawable.ic_event, R.drawable.ic_event_background),
    Todo(R.drawable.ic_checkmark, R.drawable.ic_checkmark_background),
    Card(OriginR.drawable.ic_card, R.drawable.ic_card_background),
    Step(R.drawable.ic_step, R.drawable.ic_step_background),
}

/** CalendarRepository's name for the item kinds (the first commit's CardKind waits on ConstantProvider). */
typealias AgendaItemKind = AgendaItemType

/**
 * A to-do, card or step of My Schedule, as CalendarRepository reads it; it occupies its due day (or its start day
 * when it has no due date), and a done one leaves the widget.
 */
data class CompletedAgendaItem(
    private val id: Long,
    val title: String,
    val kind: AgendaItemKind,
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

/** The widget's sections; ids are fixed and negative so they never meet a record id. */
enum class AgendaSection {
    Overdue, Today, Later;

    fun id(): Long = -1000L - ordinal
}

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
    val type: AgendaItemType,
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

/** Turns an agenda item into its row; an event's time shows its start, or its span when it ends the same day. */
class AgendaRowFormatter {
    fun toRow(item: AgendaItem, now: LocalDateTime): AgendaItem? {
        val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
        return when (item) {
            is ScheduleEntry -> {
                val time = when {
                    item.allDay -> null
                    item.startsAt.toLocalDate() == item.endsAt.toLocalDate() -> item.startsAt.format(timeFormat) + " – " + item.endsAt.format(timeFormat)
                    else -> item.startsAt.format(timeFormat)
                }
                AgendaEntryRow(item.id, item.summary, time, item.projectName, item.appUrl, AgendaItemType.Event)
            }
            is CompletedAgendaItem -> AgendaEntryRow(item.id, item.title, null, item.bucketName, item.appUrl, item.kind)
            else -> null
        }
    }
}
