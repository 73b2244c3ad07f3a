/*
 * Adapts stored functions of differing arity to one two-argument suspend signature, with the first
 * argument always cast to a flow collector. The kind byte decides how the second argument reaches
 * block: whole for kind 0, or spread from an array into three, four, two or twelve parameters for
 * kinds 1 to 4. Any other kind casts block to NewPingViewModel instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambdas selected by [kind]. Most of them pass the incoming values to [block]
 * and emit its result to the collector they receive.
 */
class SuspendInvokeWrapper(private val kind: Byte, private val block: Any) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        // Casts are unchecked, so a kind paired with the wrong block type or a short array fails
        // only at call time; for example, kind 1 with a two-element array throws
        // ArrayIndexOutOfBoundsException on args[2].
        when (kind) {
            0.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit((block as suspend (Any?) -> Any?).invoke(value))
            }
            1.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                val args = value as Array<Any?>
                collector.emit((block as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2]))
            }
            2.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                val args = value as Array<Any?>
                collector.emit((block as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3]))
            }
            3.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                val args = value as Array<Any?>
                collector.emit((block as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
            }
            4.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                val args = value as Array<Any?>
                collector.emit(
                    (block as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                        args[0], args[1], args[2], args[3], args[4], args[5],
                        args[6], args[7], args[8], args[9], args[10], args[11]
                    )
                )
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>
                // Emitted before the handled list, so collectors see two values per call.
                collector.emit(GroupMatches())
                collector.emit((block as NewPingViewModel).handle(value as List<Any?>))
            }
        }
        // All branches finish with Unit.
        return Unit
    }
}
