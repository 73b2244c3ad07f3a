/*
 * Wraps a source flow and, depending on kind, passes the given collector to the source inside a
 * different stage wrapper.
 */
package unnamed

class SuspendDispatcher(
    @JvmField val source: SuspendAction2,
    @JvmField val kind: Byte,
) : SuspendAction2 {
    override suspend fun handle(collector: ValueCollector) {
        when (kind) {
            0.toByte() -> {
                // Kind 0 gives each handle call its own fresh ChannelHolder, shared only with that
                // call's StageCollector.
                val holder = ChannelHolder()
                source.handle(StageCollector(holder, collector, 3.toByte()))
            }

            1.toByte() -> source.handle(StageDispatcher(collector, 24.toByte()))
            2.toByte() -> source.handle(StageAction(collector, 8.toByte()))
            3.toByte() -> source.handle(StageAction(collector, 9.toByte()))
            else -> source.handle(StageAction(collector, 13.toByte()))
        }
    }
}
