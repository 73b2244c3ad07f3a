/*
 * Forwards every unit conversion to delegate unchanged and adds a wait gate. invalidate and stop
 * set their flags and release the signal only when it is held, while awaitAndReset acquires the
 * signal and then clears both flags.
 */
package unnamed

class GatedDensity(val delegate: DensityScope) : DensityScope {

    override val density: Float get() = delegate.density
    override val fontScale: Float get() = delegate.fontScale

    val signal = SignalChannel()

    var isDirty = false

    var stopped = false

    override fun toPx(dp: Float): Float = delegate.toPx(dp)
    override fun toSp(dp: Float): Long = delegate.toSp(dp)
    override fun toPxSize(size: Long): Long = delegate.toPxSize(size)
    override fun roundToPx(dp: Float): Int = delegate.roundToPx(dp)
    override fun toPxFromSp(size: Long): Float = delegate.toPxFromSp(size)
    override fun dpToSp(sp: Float): Long = delegate.dpToSp(sp)
    override fun toDpSize(size: Long): Long = delegate.toDpSize(size)
    override fun intPxToDp(px: Int): Float = delegate.intPxToDp(px)
    override fun pxToDp(px: Float): Float = delegate.pxToDp(px)
    override fun spToPxFloat(sp: Long): Float = delegate.spToPxFloat(sp)

    fun stop() {
        stopped = true
        if (signal.isHeld()) signal.release(null)
    }

    fun invalidate() {
        isDirty = true
        if (signal.isHeld()) signal.release(null)
    }

    suspend fun awaitAndReset() {
        signal.acquire()
        isDirty = false
        stopped = false
    }

    /**
     * Returns at once if either flag is already set; otherwise it acquires the signal and
     * immediately releases it again. The result reflects isDirty alone, so a stop without an
     * invalidate yields false.
     */
    suspend fun awaitDirty(): Boolean {
        if (!isDirty && !stopped) {
            signal.acquire()
            signal.release(null)
        }
        return isDirty
    }
}
