package unnamed

/**
 * Forwards emitted values to the parent's target; in mode 0 values pass unchanged,
 * otherwise null is replaced by a sentinel value.
 */
class FlowAdapter<T>(
    val parent: StateSource,
    val mode: Byte
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        when (mode) {
            0.toByte() -> {
                parent.target.emit(value)
            }
            else -> {
                // In this mode the target never receives null; NULL_STATE is sent instead.
                parent.target.emit(value ?: SentinelStates.NULL_STATE)
            }
        }
    }
}
