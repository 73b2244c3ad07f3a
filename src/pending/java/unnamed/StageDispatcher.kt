/*
 * Each emit call is handled on its own: the byte fixed at construction picks one branch, which may
 * cast the value, derive something new from it or drop it, and the delegate is suspended on only
 * when that branch forwards. The class keeps no state beyond its two fields, so results depend
 * only on each value and the chosen stage. Branch 21 does the most work, turning a loaded triple
 * into a whole log screen model with styled rows.
 */
package unnamed

import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Transforms or filters each collected value according to [stageIndex] and forwards the result to [delegate].
 */
class StageDispatcher(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val stageIndex: Byte
) : FlowCollector<Any?> {
    // Always selects stage 19
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector<Any?>, flow: ObjectSaveFlow) : this(delegate, 19)

    /**
     * Most branches cast with as, so a value of the wrong type, or a null cast to a non-null type,
     * throws instead of being skipped; only the is checks and the null check in stage 12 drop
     * values quietly.
     */
    override suspend fun emit(value: Any?) {
        when (stageIndex) {
            // toInt truncates before the sign test, so 2 gives true while 0, -3 and 0.7 all give
            // false.
            1.toByte() -> delegate.emit((value as Number).toInt() > 0)
            2.toByte() -> delegate.emit((value as Number).toInt() > 0)

            3.toByte() -> {
                val filtered = (value as List<*>).filter { (it as FilterableItem).isActive }
                delegate.emit(filtered)
            }

            4.toByte() -> if (value is LoadedState) delegate.emit(value)
            5.toByte() -> if (value is UiEffect) delegate.emit(value)

            6.toByte() -> {
                // Stages 6 and 17 share this rule: events already marked handled are dropped.
                if (!(value as PendingEvent).handled) delegate.emit(value)
            }

            7.toByte() -> {
                val coords = value as SelectionState
                // With enabled true, selectAll false and no items this emits false; once enabled,
                // selectAll alone is enough.
                delegate.emit(coords.enabled && (coords.selectAll || !coords.items.isEmpty()))
            }

            10.toByte() -> if ((value as ActionType) == ActionType.PrimaryAction) delegate.emit(value)

            11.toByte() -> {
                // The cast only asserts the type; the triple's contents are discarded and a bare
                // Unit signals the event.
                value as Triple<*, *, *>
                delegate.emit(Unit)
            }

            12.toByte() -> {
                if (value != null) delegate.emit(value)
            }

            13.toByte() -> if (value is UiCommand) delegate.emit(value)

            14.toByte() -> {
                // Stages 14, 15, 19 and 20 differ only in the wrapper type the Boolean is put
                // into.
                val state = FlagChanged(value as Boolean)
                delegate.emit(state)
            }

            15.toByte() -> {
                val state = ToggleChanged(value as Boolean)
                delegate.emit(state)
            }

            16.toByte() -> {
                // As in stage 11, only the type is checked and Unit is sent.
                value as TriggerEvent
                delegate.emit(Unit)
            }

            17.toByte() -> {
                if (!(value as PendingEvent).handled) delegate.emit(value)
            }

            18.toByte() -> {
                val state = value as ScreenState
                delegate.emit(state.busy)
            }

            19.toByte() -> {
                val state = SavingChanged(value as Boolean)
                delegate.emit(state)
            }

            20.toByte() -> {
                val state = SwitchChanged(value as Boolean)
                delegate.emit(state)
            }

            21.toByte() -> {
                val state = value as LoadState
                val loading = state is LoadingState
                val loaded = state as? LoadedState
                // When the state is not loaded, or the triple's first element is null, the filter
                // UI falls back to its defaults.
                val filter = (loaded?.data as Triple<*, *, *>?)?.first as LogFilter?
                val filterUi = if (filter != null) {
                    val level = LogFormatting.levelBadge(filter.level)
                    val query = PlainLabel(filter.query)
                    val matchScope = when (filter.scope) {
                        FilterScope.TagAndMessage -> MatchScope.TagAndMessage
                        FilterScope.Tag -> MatchScope.Tag
                        FilterScope.Message -> MatchScope.Message
                    }
                    LogFilterUi(level, query, matchScope)
                } else {
                    LogFilterUi()
                }
                // A missing third element yields an empty row list rather than null.
                val logs = (loaded?.data as Triple<*, *, *>?)?.third as List<*>?
                val rows = logs?.map {
                    val log = it as LogEntry
                    val id = log.id
                    val level = log.level
                    val badge = LogFormatting.levelBadge(level)
                    val builder = AnnotatedString.Builder()
                    // The bold span opened here is closed in the finally below, so only the time,
                    // level and tag prefix is bold, and the message appended afterwards stays
                    // plain even if formatting throws.
                    val styleIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        // The timestamp is shown in the device's default time zone, and
                        // String.format uses the default locale.
                        builder.append(
                            String.format(
                                "%s %s [%s]: ",
                                LogFormatting.timeFormatter.format(log.timestamp.atZone(ZoneId.systemDefault())),
                                abbreviate(1, level.name),
                                log.tag
                            )
                        )
                    } finally {
                        builder.pop(styleIndex)
                    }
                    builder.append(log.message)
                    LogRow(id, badge, StyledLabel(builder.toAnnotatedString()))
                } ?: emptyList()
                delegate.emit(LogScreenState(loading, filterUi, rows, 2))
            }

            22.toByte() -> {
                val sanitizedValue = (value as String).trim()
                delegate.emit(sanitizedValue)
            }

            23.toByte() -> {
                val t = value as String
                // Only an empty string is forwarded; any other text is dropped.
                if (t.isEmpty()) delegate.emit(t)
            }

            24.toByte() -> {
                val iteratorIndex = (value as Number).toInt()
                // getOrElse covers negative and too-large indexes alike, so for -1 or an index
                // past the last entry the emitted value is TaskCategory.Tasks.
                val activeCategory = TaskCategory.entries.getOrElse(iteratorIndex) { TaskCategory.Tasks }
                delegate.emit(activeCategory)
            }

            25.toByte() -> {
                val sanitizedValue = (value as String).trim()
                delegate.emit(sanitizedValue)
            }

            26.toByte() -> {
                val sortIndex = (value as Number).toInt()
                // Same fallback as stage 24, with SortOrder.defaultOrder() for out-of-range
                // indexes.
                val sortOrder = SortOrder.entries.getOrElse(sortIndex) { SortOrder.defaultOrder() }
                delegate.emit(sortOrder)
            }

            27.toByte() -> {
                // Each element must be a TagEntry; the list is reduced to its tag values in the
                // same order.
                val tags = (value as List<*>).map { (it as TagEntry).tag }
                delegate.emit(tags)
            }

            28.toByte() -> if (value is UiSignal) delegate.emit(value)

            else -> {
                // Stage numbers without a branch of their own, such as 8 or 9, land here and
                // forward only LoadedState values.
                if (value is LoadedState) delegate.emit(value)
            }
        }
    }
}
