/*
 * Implements a Flow whose collect picks one routine by the kind byte, casts delegate and payload
 * to the types that routine expects, and forwards the downstream collector. The collector is
 * passed either wrapped in a KindedCollector carrying a tag, wrapped in w30, or directly to a
 * combined flow. A delegate or payload of the wrong type for the chosen kind fails with
 * ClassCastException only when collect runs. No state is kept between collections, so each collect
 * call re-runs the branch from the start.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Runs one of several collect routines, chosen by [kind], over [delegate] and [payload].
 */
public class SuspendBlockInvoker(
    public val delegate: Any?,
    public val payload: Any?,
    public val kind: Byte,
) : Flow<Any?> {
    /**
     * Values outside 0..10 fall to the last branch, and every branch returns Unit.
     */
    public override suspend fun collect(collector: FlowCollector<Any?>): Unit = when (kind.toInt()) {
        0 -> {
            // The delegate is passed as the first argument of bg8.n rather than being the receiver
            // of the call.
            bg8.n(
                delegate as bg8,
                KindedCollector(
                    collector = collector,
                    payload = payload as AccountSessionManager,
                    kind = 0,
                ),
            )
            Unit
        }
        1 -> {
            (delegate as qv8).a(
                KindedCollector(
                    collector = collector,
                    payload = payload as DataRepository,
                    kind = 1,
                ),
            )
            Unit
        }
        // combine emits nothing until every flow has emitted once, then calls the transform again
        // whenever any flow emits, using each flow's latest value; an array with fewer than three
        // flows throws IndexOutOfBoundsException on args[2].
        5 -> {
            // Combines the three flows; each combination goes through the transform.
            val transform = payload as suspend (Any?, Any?, Any?) -> Any?
            combine((delegate as Array<Flow<Any?>>).asList()) { args -> transform(args[0], args[1], args[2]) }
                .collect(collector)
            Unit
        }
        6 -> {
            // Same as kind 5 but with four arguments, so the array needs at least four flows.
            val transform = payload as suspend (Any?, Any?, Any?, Any?) -> Any?
            combine((delegate as Array<Flow<Any?>>).asList()) { args -> transform(args[0], args[1], args[2], args[3]) }
                .collect(collector)
            Unit
        }
        7 -> {
            val flows = delegate as Array<Flow<Any?>>
            // Every one of the twelve flows must emit before the first call, for example twelve
            // single-value flows give exactly one emission.
            val transform = payload as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            combine(flows.asList()) { args ->
                transform(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], args[10], args[11])
            }.collect(collector)
            Unit
        }
        // The wrapper kind does not match the branch number: branch 8 passes 6, branch 10 passes
        // 8, and the last branch passes 9.
        8 -> {
            (delegate as Flow<Any?>).collect(
                KindedCollector(
                    collector = collector,
                    payload = payload as PaneOwner,
                    kind = 6,
                ),
            )
            Unit
        }
        // This branch calls load and uses w30 in place of KindedCollector.
        9 -> {
            (delegate as DataSource2).load(
                w30(
                    collector,
                    payload as ObjectSaveFlow,
                ),
            )
            Unit
        }
        10 -> {
            (delegate as Flow<Any?>).collect(
                KindedCollector(
                    collector = collector,
                    payload = payload as TodoDetailController,
                    kind = 8,
                ),
            )
            Unit
        }
        else -> {
            (delegate as SuspendTransform).transform(
                KindedCollector(
                    collector = collector,
                    payload = payload as ValueSink,
                    kind = 9,
                ),
            )
            Unit
        }
    }
}
