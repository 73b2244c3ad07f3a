package unnamed

import com.evberio.bc4.feature.widgets.R
import com.evberio.shared.library.origin.R as OriginR
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/** An agenda item that can be marked done; done items leave the widget. */
interface CompletedAgendaItem {
    val completed: Boolean
}

/** The kind of thing an agenda item is, for its icon and the background it sits on. */
enum class AgendaItemType(val iconRes: Int, val backgroundRes: Int) {
    Event(R.drawable.ic_event, R.drawable.ic_event_background),
    Todo(R.drawable.ic_checkmark, R.drawable.ic_checkmark_background),
    Card(OriginR.drawable.ic_card, R.drawable.ic_card_background),
    Step(R.drawable.ic_step, R.drawable.ic_step_background),
}

/**
 * One schedule entry or due assignable of the account, with the time span it occupies (an
 * assignable spans its due day).
 */
data class AgendaEntry(
    val id: Long,
    val title: String,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val allDay: Boolean,
    val appUrl: String,
    val bucketName: String,
    val type: AgendaItemType,
    override val completed: Boolean,
) : CompletedAgendaItem

/** The account's agenda, split by the day the items start on. */
data class Agenda(
    val overdue: List<AgendaEntry>,
    val dueToday: List<AgendaEntry>,
    val laterThisWeek: List<AgendaEntry>,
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

/** Turns an agenda entry into its row; the time shows the start, or the span when it ends the same day. */
class AgendaRowFormatter {
    fun toRow(item: AgendaEntry, now: LocalDateTime): AgendaItem? {
        val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
        val time = when {
            item.allDay || item.type != AgendaItemType.Event -> null
            item.start.toLocalDate() == item.end.toLocalDate() -> item.start.format(timeFormat) + " – " + item.end.format(timeFormat)
            else -> item.start.format(timeFormat)
        }
        return AgendaEntryRow(item.id, item.title, time, item.bucketName, item.appUrl, item.type)
    }
}
