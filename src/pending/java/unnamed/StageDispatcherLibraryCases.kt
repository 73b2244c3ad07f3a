/*
 * Converts each collected value into what the delegate expects and passes it on, with the
 * conversion chosen by the stageIndex fixed at construction. Index 0 turns a packed pointer offset
 * into a SizeSpec, index 8 turns packed constraints into a SizeSpec, and index 9 unwraps a store
 * state; any other index ignores the value. In both size cases an axis that is infinite, NaN or
 * unbounded gets DimensionDefaults.fallback, and a null result is dropped rather than forwarded.
 */
package unnamed

import java.time.ZoneId
import kotlin.math.roundToInt

/**
 * Library cases of StageDispatcher, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never StageDispatcher with these kinds.
 */
internal class StageDispatcherLibraryCases(@JvmField val delegate: SuspendAction3, @JvmField val stageIndex: Byte) {
    suspend fun collect(value: Any?) {
        when (stageIndex) {
            0.toByte() -> {
                val offset = (value as PointerOffset).packedValue
                var height: DimensionValue = DimensionDefaults.fallback
                val maybeSize: SizeSpec? = if (offset == 9205357640488583168L) {
                    // Both packed components are NaN
                    SizeSpec.Unspecified
                } else if (PointerOffset.x(offset) >= 0.5f && PointerOffset.y(offset) >= 0.5f) {
                    // Reached only when both components are at least 0.5; an offset such as (0.3,
                    // 10), or one with a single NaN component, falls to the null branch and
                    // nothing is forwarded.
                    val x = PointerOffset.x(offset)
                    // height still holds the fallback at this point, so a non-finite x reuses it;
                    // a finite x is rounded, 12.6 giving 13.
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

            8.toByte() -> {
                val rectPacked = (value as PackedConstraints).packedValue
                var height: DimensionValue = DimensionDefaults.fallback
                // The two low bits decide how many bits each stored maximum takes
                val mode = (3L and rectPacked).toInt()
                // Modes 0, 1, 2 and 3 give shift 0, 2, 3 and 5; the two fields read next take
                // shift + 13 and 18 - shift bits, 31 bits together for every mode.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                // A stored field equal to 1 in either position yields null, so no size is sent.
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
                // A read failure rethrows its error, data forwards its value, and every other
                // state raises an error.
                when (val state = value as StoreState) {
                    is ReadFailure -> throw state.error
                    is StoreData -> delegate.collect(state.value)
                    is StoreUninitialized, is StoreClosed, is StoreReading ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            else -> {}
        }
    }
}
