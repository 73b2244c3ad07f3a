/*
 * Lets a sheet take part in nested scrolling along one orientation. Deltas and velocities travel
 * as Longs holding two packed floats, x in the high 32 bits and y in the low 32 bits, and toOffset
 * packs a single-axis value the same way. Negative pre-scroll deltas and leftover post-scroll
 * deltas from source 1 move the sheet's anchor offset, and the amount the offset actually moved is
 * reported as consumed. Flings are handed to settleFling with the flingBehavior.
 */
package unnamed

class FlingNestedScrollConnection(
    private val scrollState: SheetScrollState,
    private val flingBehavior: FlingHandler,
    private val orientation: Orientation2
) : ScrollConnection {

    /**
     * Example: vertical orientation and f = -12 give a high word holding the bits of 0.0f and a
     * low word holding the bits of -12.0f.
     */
    fun toOffset(f: Float): Long {
        val um = Orientation2.Horizontal
        val d = orientation
        val f1 = if (d == um) f else 0.0f
        val f2 = if (d == Orientation2.Vertical) f else 0.0f
        val xf1: Long = f1.toRawBits().toLong() shl 32
        val xf2: Long = f2.toRawBits().toLong() and 0xffffffffL
        return xf1 or xf2
    }

    override fun onPreScroll(source: Int, l: Long): Long {
        val f = Float.fromBits((if (orientation == Orientation2.Horizontal) l shr 32 else l and 0xffffffffL).toInt())
        // Only negative deltas from source 1 are taken before the child scrolls. The consumed
        // amount is how far the offset actually moved, and every other case consumes nothing.
        if (f < 0.0f && source == 1) {
            val d = scrollState.anchorState
            val d1 = d.newOffsetFor(f)
            val f5 = d1 - d.offset()
            FloatStateWriter.write(d.offsetState, d1)
            return this.toOffset(f5)
        }
        return 0L
    }

    override suspend fun onPostFling(a: Long, l: Long): FlingVelocity {
        val f1 = (if (orientation == Orientation2.Horizontal) FlingVelocity.xOf(l) else FlingVelocity.yOf(l))
        val floatValue = scrollState.settleFling(flingBehavior, f1)
        val g = VectorMath.pack(FlingVelocity.xOf(a), floatValue)
        return FlingVelocity(g)
    }

    override fun onPostScroll(l: Long, l1: Long, source: Int): Long {
        val f = Float.fromBits((if (orientation == Orientation2.Horizontal) l1 shr 32 else l1 and 0xffffffffL).toInt())
        // Any non-zero leftover from source 1 moves the sheet, in either direction.
        if (source != 1 || f == 0.0f) {
            return 0L
        }
        val d = scrollState.anchorState
        val d1 = d.newOffsetFor(f)
        val f2 = d1 - d.offset()
        FloatStateWriter.write(d.offsetState, d1)
        return this.toOffset(f2)
    }

    /**
     * A negative velocity is consumed whole, including the cross-axis part, but only while the
     * offset lies above the lowest anchor. Otherwise nothing is consumed.
     */
    override suspend fun onPreFling(a: Long): FlingVelocity {
        var a1 = a
        val d = scrollState.anchorState
        val b = if (orientation == Orientation2.Horizontal) FlingVelocity.xOf(a1) else FlingVelocity.yOf(a1)
        val f1 = d.offset()
        val e = d.anchors().minPosition()
        if (b < 0.0f && f1 > e) {
            scrollState.settleFling(flingBehavior, b)
        } else {
            a1 = 0L
        }
        return FlingVelocity(a1)
    }
}
