package unnamed

/**
 * Yields every value held by the state: the extra values first, then the set bits of the
 * lower word and of the upper word, each shifted by the offset.
 */
class BitmaskFlowEmitter(private val state: BitmaskState) {

    suspend fun YieldScope<Long>.yieldValues() {
        val upperBits = state.upperBits
        val offset = state.offset
        val lowerBits = state.lowerBits
        val extraValues = state.extraValues

        // Extra values come first, then the set bits in ascending order.
        extraValues?.forEach { yieldValue(it) }

        if (lowerBits != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit) and lowerBits != 0L) {
                    yieldValue(bit + offset)
                }
            }
        }

        if (upperBits == 0L) return

        for (bit in 0 until 64) {
            if ((1L shl bit) and upperBits != 0L) {
                // The upper word covers offset+64 to offset+127. For example, bit 3 with offset 10
                // yields 77.
                yieldValue(bit + offset + 64L)
            }
        }
    }
}
