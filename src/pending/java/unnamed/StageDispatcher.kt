package unnamed

import java.time.ZoneId
import kotlin.math.roundToInt

/**
 * Transforms or filters each collected value according to [stageIndex] and forwards the result to [delegate].
 */
class StageDispatcher(
    @JvmField val delegate: SuspendAction3,
    @JvmField val stageIndex: Byte
) : SuspendAction3 {
    // Always selects stage 19
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: SuspendAction3, flow: ObjectSaveFlow) : this(delegate, 19)

    override suspend fun collect(value: Any?) {
        // Stages that cast throw ClassCastException on a value of the wrong type, while the stages
        // that use `is` checks drop such values silently.
        when (stageIndex) {
            0.toByte() -> {
                val offset = (value as PointerOffset).packedValue
                var height: DimensionValue = DimensionDefaults.fallback
                val maybeSize: SizeSpec? = if (offset == 9205357640488583168L) {
                    // Both packed components are NaN
                    SizeSpec.Unspecified
                } else if (PointerOffset.x(offset) >= 0.5f && PointerOffset.y(offset) >= 0.5f) {
                    // Only offsets with both components at least 0.5 produce a size, and NaN fails
                    // this check, so smaller offsets emit nothing.
                    val x = PointerOffset.x(offset)
                    // An infinite component keeps the fallback dimension; otherwise it rounds half
                    // up, so 10.5 becomes 11.
                    val width: DimensionValue =
                        if (!x.isInfinite() && !x.isNaN()) FixedDimension(PointerOffset.x(offset).roundToInt()) else height
                    val y = PointerOffset.y(offset)
                    if (!y.isInfinite() && !y.isNaN()) {
                        height = FixedDimension(PointerOffset.y(offset).roundToInt())
                    }
                    SizeSpec(width, height)
                } else {
                    null
                }
                if (maybeSize != null) delegate.collect(maybeSize)
            }

            // toInt truncates, so 0.9 maps to false; zero and negative counts also give false.
            1.toByte() -> delegate.collect((value as Number).toInt() > 0)
            2.toByte() -> delegate.collect((value as Number).toInt() > 0)

            3.toByte() -> {
                val filtered = (value as List<*>).filter { (it as FilterableItem).isActive }
                delegate.collect(filtered)
            }

            4.toByte() -> if (value is LoadedState) delegate.collect(value)
            5.toByte() -> if (value is UiEffect) delegate.collect(value)

            6.toByte() -> {
                if (!(value as PendingEvent).handled) delegate.collect(value)
            }

            7.toByte() -> {
                val coords = value as SelectionState
                delegate.collect(coords.enabled && (coords.selectAll || !coords.items.isEmpty()))
            }

            8.toByte() -> {
                val rectPacked = (value as PackedConstraints).packedValue
                var height: DimensionValue = DimensionDefaults.fallback
                // The two low bits decide how many bits each stored maximum takes
                val mode = (3L and rectPacked).toInt()
                // Maps the two-bit mode to a field shift of 0, 2, 3 or 5; for example, mode 2
                // gives shift 3, so the width maximum takes 16 bits from bit 33 and the height
                // maximum takes 15 bits from bit 49.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                // If either stored maximum field equals 1, nothing is emitted for this value.
                val size = if ((((rectPacked shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0)
                    or (((rectPacked shr (shift + 46)).toInt() and ((1 shl (18 - shift)) - 1)) - 1 == 0)
                ) {
                    null
                } else {
                    val width: DimensionValue =
                        if (PackedConstraints.hasBoundedWidth(rectPacked)) FixedDimension(PackedConstraints.maxWidth(rectPacked)) else height
                    if (PackedConstraints.hasBoundedHeight(rectPacked)) {
                        height = FixedDimension(PackedConstraints.maxHeight(rectPacked))
                    }
                    SizeSpec(width, height)
                }
                if (size != null) delegate.collect(size)
            }

            9.toByte() -> {
                when (val state = value as StoreState) {
                    is ReadFailure -> throw state.error
                    is StoreData -> delegate.collect(state.value)
                    is StoreUninitialized, is StoreClosed, is StoreReading ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            10.toByte() -> if ((value as ActionType) == ActionType.PrimaryAction) delegate.collect(value)

            11.toByte() -> {
                // Used only to check the type; a non-triple throws before Unit is sent.
                value as ValueTriple
                delegate.collect(Unit)
            }

            12.toByte() -> {
                if (value != null) delegate.collect(value)
            }

            13.toByte() -> if (value is UiCommand) delegate.collect(value)

            14.toByte() -> {
                val state = FlagChanged(value as Boolean)
                delegate.collect(state)
            }

            15.toByte() -> {
                val state = ToggleChanged(value as Boolean)
                delegate.collect(state)
            }

            16.toByte() -> {
                // Used only to check the type; any TriggerEvent becomes a plain Unit signal.
                value as TriggerEvent
                delegate.collect(Unit)
            }

            17.toByte() -> {
                if (!(value as PendingEvent).handled) delegate.collect(value)
            }

            18.toByte() -> {
                val state = value as ScreenState
                delegate.collect(state.busy)
            }

            19.toByte() -> {
                val state = SavingChanged(value as Boolean)
                delegate.collect(state)
            }

            20.toByte() -> {
                val state = SwitchChanged(value as Boolean)
                delegate.collect(state)
            }

            21.toByte() -> {
                val state = value as LoadState
                val loading = state is LoadingState
                val loaded = state as? LoadedState
                // The filter is the first element of the loaded triple and the logs are the third;
                // while not loaded, the default filter UI and an empty row list are sent.
                val filter = (loaded?.data as ValueTriple?)?.first as LogFilter?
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
                val logs = (loaded?.data as ValueTriple?)?.third as List<*>?
                val rows = logs?.map {
                    val log = it as LogEntry
                    val id = log.id
                    val level = log.level
                    val badge = LogFormatting.levelBadge(level)
                    val builder = StyledTextBuilder()
                    // Bold applies only to the timestamp, level and tag prefix.
                    val styleIndex = builder.pushStyle(
                        TextSpanStyle(
                            0L, 0L, FontWeightSpec.bold, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65531
                        )
                    )
                    try {
                        builder.append(
                            String.format(
                                "%s %s [%s]: ",
                                LogFormatting.timeFormatter.format(log.timestamp.atZone(ZoneId.systemDefault())),
                                abbreviate(1, level.name),
                                log.tag
                            )
                        )
                    } finally {
                        // Popping in finally keeps the style stack balanced even if formatting
                        // throws.
                        builder.pop(styleIndex)
                    }
                    // The message is appended after the pop, so it stays unstyled.
                    builder.append(log.message)
                    LogRow(id, badge, StyledLabel(builder.build()))
                } ?: emptyList()
                delegate.collect(LogScreenState(loading, filterUi, rows, 2))
            }

            22.toByte() -> {
                val sanitizedValue = (value as String).trim()
                delegate.collect(sanitizedValue)
            }

            23.toByte() -> {
                val t = value as String
                // Only empty strings pass; non-empty text is dropped.
                if (t.isEmpty()) delegate.collect(t)
            }

            24.toByte() -> {
                val iteratorIndex = (value as Number).toInt()
                // A negative or out-of-range index falls back to Tasks instead of throwing.
                val activeCategory = TaskCategory.entries.getOrElse(iteratorIndex) { TaskCategory.Tasks }
                delegate.collect(activeCategory)
            }

            25.toByte() -> {
                val sanitizedValue = (value as String).trim()
                delegate.collect(sanitizedValue)
            }

            26.toByte() -> {
                val sortIndex = (value as Number).toInt()
                // A negative or out-of-range index falls back to the default order.
                val sortOrder = SortOrder.entries.getOrElse(sortIndex) { SortOrder.defaultOrder() }
                delegate.collect(sortOrder)
            }

            27.toByte() -> {
                val tags = (value as List<*>).map { (it as TagEntry).tag }
                delegate.collect(tags)
            }

            28.toByte() -> if (value is UiSignal) delegate.collect(value)

            else -> {
                // Any stage index not listed above behaves like stage 4.
                if (value is LoadedState) delegate.collect(value)
            }
        }
    }
}
