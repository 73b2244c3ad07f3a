/*
 * Holds the state of an anchored drag: a current and a settled value, an offset that stays NaN
 * until it is set, and a set of anchor positions. dragTo and drag hand their work, together with
 * the mutex, to MutexTask at a given priority. settle tries the mutex's lock without waiting.
 * Offsets are clamped into the anchor range, and progress between two anchors comes from the
 * current offset.
 */
package unnamed

class hg(initialValue: Any?) {
    val currentValue = ViewHelpers2.createState(initialValue)
    val settledValue = ViewHelpers2.createState(initialValue)
    val progress = CacheHolders.createWrapper(ProgressCalculation(this, 0))
    /**
     * NaN marks an offset that has not been set. getOffset throws on it, and newOffset treats it
     * as 0.
     */
    private val offset = xt6(Float.NaN)

    init {
        AtomicCounter(0)
        SnapshotAccess.instance().touch()
    }

    val dragOffset = xt6(0f)
    val dragCompletion = ViewHelpers2.createState(null)
    private val anchors = ViewHelpers2.createState(
        AnchorSet(CollectionUtils.emptyList(), FloatArray(0))
    )
    val anchoredDragScope = gg(this)
    val mutex = r56()
    var confirmValueChange: ValuePredicate = DefaultLambdas(6)

    /**
     * A target with no anchor skips the drag. If confirmValueChange accepts it, both values are
     * set directly; if not, nothing changes.
     */
    suspend fun dragTo(targetValue: Any?, dragPriority: MutationPriority, block: DragBlock) {
        if (!getAnchors().hasAnchor(targetValue)) {
            if (confirmValueChange(targetValue) as Boolean) {
                this.settledValue.value = targetValue
                currentValue.value = targetValue
            }
            return
        }

        try {
            CoroutineScopes.runScoped(
                MutexTask(dragPriority, mutex, DragToTask(this, targetValue, block, null, 0), null, 2)
            )
        } finally {
            dragCompletion.value = null
        }
    }

    fun getAnchors(): AnchorSet = anchors.value as AnchorSet

    /**
     * Example with anchors 0..100: a NaN offset plus delta 5 gives 5, and offset 98 plus delta 5
     * clamps to 100.
     */
    fun newOffset(delta: Float): Float {
        val currentOffset = if (offset.current().isNaN()) 0f else offset.current()
        return MathUtils.clamp(
            currentOffset + delta,
            getAnchors().minPosition(),
            getAnchors().maxPosition()
        )
    }

    fun progressBetween(
        from: AnchorValue,
        to: AnchorValue
    ): Float {
        val progress =
            getAnchors().positionOf(from)
        val fraction = getAnchors().positionOf(to)
        val lerpFraction =
            MathUtils.clamp(
                offset.current(),
                minOf(progress, fraction),
                maxOf(progress, fraction)
            )
        // Example: from at 0, to at 200 and offset 50 give 0.25; from at 200 and to at 0 give
        // 0.75. If both anchors share a position, 0/0 is NaN and the result is 1.
        val progressFraction = (lerpFraction - progress) / (fraction - progress)
        return when {
            progressFraction.isNaN() -> 1f
            // Results within 0.000001 of either end snap to 0 or 1.
            progressFraction < 0.000001f -> 0f
            progressFraction > 0.999999f -> 1f
            else -> kotlin.math.abs(progressFraction)
        }
    }

    fun getOffset(): Float {
        val offset = offset.current()
        if (
            offset.isNaN()
        ) {
            Checks.illegalState("The offset was read before being initialized. Did you access the " +
                        "offset in a phase before layout, like effects or composition?")
        }
        return offset
    }

    /**
     * Returns false without touching the state when the lock is held. With the lock, it moves to
     * velocity's anchor position if that position is not NaN, and sets both values to velocity
     * either way. The lock is released in finally.
     */
    fun settle(velocity: Any?): Boolean {
        return mutex.lock.tryAcquire().also {
            if (it) {
                try {
                    val targetOffset = getAnchors().positionOf(velocity)
                    if (!targetOffset.isNaN()) {
                        gg.moveTo(anchoredDragScope, targetOffset)
                        dragCompletion.value = null
                    }
                    currentValue.value = velocity
                    settledValue.value = velocity
                } finally {
                    mutex.lock.release(null)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun drag(state: hg, block: TriFunction) {
            CoroutineScopes.runScoped(
                MutexTask(MutationPriority.Default, state.mutex, DragTask(state, block, null, 0), null, 2)
            )
        }
    }
}
