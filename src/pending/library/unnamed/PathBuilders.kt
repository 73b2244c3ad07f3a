/*
 * Holds default values and small helpers. build lets a caller fill a cs2, then copies its keys and
 * values into an e82. withDraggable chains a modifier, and restartable runs a block, swallowing
 * mf.
 */
package unnamed

object PathBuilders {
    val defaultAction = f2(4)
    val defaultLocal = r52(xu7(14))

    fun build(builder: (cs2) -> Unit): e82 {
        val config = cs2()
        builder(config)
        val values = config.b
        val keys = config.a
        val size = keys.size
        // The values are trimmed to the key count; copyOfRange throws if config.b is shorter than
        // keys.
        return e82(keys, values.copyOfRange(0, size))
    }

    fun withDraggable(modifier: d06, state: hg, orientation: um6, enabled: Boolean, flingBehavior: zl0? = null): d06 =
        modifier.x(of(state, orientation, enabled, flingBehavior))

    suspend fun restartable(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        // Only mf ends the run quietly; any other exception propagates.
        try {
            bi.m(e0(inputs, block, null, 3))
        } catch (e: mf) {
            // ignored
        }
    }
}
